// Stand-in for Team Reborn Energy's EnergyStorage; a lookup keeps the first provider per key.
package team.reborn.energy.api;

import java.util.*;
import java.util.function.*;
import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.minecraft.*;

/**
 * Team Reborn's interface also has default supportsInsertion and supportsExtraction methods, which
 * are absent here.
 */
public interface EnergyStorage {
    Lookup<class_1799, ContainerItemContext> ITEM = new Lookup<>(class_1799::method_7909, new HashMap<>());
    Lookup<class_2586, class_2350> SIDED = new Lookup<>(class_2586::method_11017, new HashMap<>());

    long insert(long maxAmount, TransactionContext transaction);
    long extract(long maxAmount, TransactionContext transaction);
    long getAmount();
    long getCapacity();

    @SuppressWarnings("unchecked")
    record Lookup<O, C>(Function<O, Object> key, Map<Object, BiFunction<O, C, EnergyStorage>> providers) {
        public void registerForItems(BiFunction<O, C, EnergyStorage> provider, class_1935 item) { providers.putIfAbsent(item, provider); }
        public <T extends class_2586> void registerForBlockEntity(BiFunction<? super T, C, EnergyStorage> provider, class_2591<T> type) { providers.putIfAbsent(type, (BiFunction<O, C, EnergyStorage>) provider); }
        public EnergyStorage find(O object, C context) { return object == null ? null : providers.getOrDefault(key.apply(object), (o, c) -> null).apply(object, context); }
        public EnergyStorage find(class_1937 world, class_2338 pos, C side) { return find((O) world.method_8321(pos), side); }
    }
}
