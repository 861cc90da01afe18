package org.syveto.esl.energy;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2591;

import org.syveto.esl.ESL;
import org.jetbrains.annotations.Nullable;

/**
 * This manager makes having energy based blocks on both platforms easy.
 */
public abstract class BlockEnergyStorageManager {
    /**
     * Keyed by block entity type, so each type keeps a single provider. Providers are stored under
     * a widened type, and find only applies one to the object whose method_11017() matched its
     * key.
     */
    private final Map<class_2591<? extends class_2586>, BiFunction<class_2586, class_2350, EnergyStorage>> blockEntityProviders = new HashMap<>();

    /**
     * Add a provider to this manager.
     *
     * @param provider provides the energy handler based on a block entity and side
     */
    @SuppressWarnings("unchecked")
    public <T extends class_2586> void registerForBlockEntity(BiFunction<T, class_2350, EnergyStorage> provider, class_2591<T> blockEntityType) {
        // The first registration wins. Later duplicates are dropped and logged only at trace
        // level, so the platform side never sees a type twice.
        if (blockEntityProviders.containsKey(blockEntityType)) {
            ESL.LOGGER.trace("Duplicate energy storage registration for " + blockEntityType);
            return;
        }
        blockEntityProviders.put(blockEntityType, (BiFunction<class_2586, class_2350, EnergyStorage>) provider);
        platformRegisterForBlockEntity(provider, blockEntityType);
    }

    /**
     * Checks if a block entity was registered with this manager.
     *
     * @param blockEntityType The block entity type
     * @return true if registered (even if everything can be null)
     */
    public boolean isBlockEntityRegisteredInESL(class_2591<?> blockEntityType) {
        return blockEntityProviders.containsKey(blockEntityType);
    }

    /**
     * @return the block energy storage from a registered provider, otherwise
     * the one found by the platform
     */
    public EnergyStorage find(class_1937 world, class_2338 pos, @Nullable class_2350 direction) {
        class_2586 be = world.method_8321(pos);
        if (be != null) {
            BiFunction<class_2586, class_2350, EnergyStorage> provider = blockEntityProviders.get(be.method_11017());
            if (provider != null) {
                // direction may be null, so providers must accept it. A null result is not
                // returned; it falls through to the platform lookup.
                EnergyStorage result = provider.apply(be, direction);
                if (result != null) {
                    return result;
                }
            }
        }
        // Reached when nothing is at pos, the type has no provider, or the provider returned null.
        return platformFind(world, pos, direction);
    }

    /**
     * Helper method for platform implementations of registering. This does NOT nessecarily have to call
     * the respective manager implementation.
     *
     * @param blockEntityType The block entity type to register with
     * @param provider        The block entity to {@link EnergyStorage} converter
     * @param <T>             Generic block entity to get information from it
     */
    protected abstract <T extends class_2586> void platformRegisterForBlockEntity(BiFunction<T, class_2350, EnergyStorage> provider, class_2591<T> blockEntityType);

    /**
     * Helper method for finding other energy storages, primarily for platforms' own energy storages.
     *
     * @param world     The world to look in
     * @param pos       The position of the block
     * @param direction The direction to try and get the storage with
     */
    protected abstract EnergyStorage platformFind(class_1937 world, class_2338 pos, @Nullable class_2350 direction);
}
