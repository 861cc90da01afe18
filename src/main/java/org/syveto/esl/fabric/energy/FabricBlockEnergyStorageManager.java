/*
 * Backs the block energy manager with Team Reborn's SIDED lookup. Registration wraps each
 * provider's result for Fabric, and find converts Fabric's answer back. As a result, a storage
 * registered here is found again as the very object its provider returned.
 */
package org.syveto.esl.fabric.energy;

import java.util.function.BiFunction;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2591;

import org.jetbrains.annotations.Nullable;
import org.syveto.esl.energy.BlockEnergyStorageManager;
import org.syveto.esl.energy.EnergyStorage;

public class FabricBlockEnergyStorageManager extends BlockEnergyStorageManager {
    @Override
    protected <T extends class_2586> void platformRegisterForBlockEntity(BiFunction<T, class_2350, EnergyStorage> provider, class_2591<T> blockEntityType) {
        // The provider runs at each lookup, not at registration, and a null result stays null,
        // meaning no storage.
        team.reborn.energy.api.EnergyStorage.SIDED.registerForBlockEntity(
                (blockEntity, direction) -> E2FEnergyStorageAdapter.getOrCreate(provider.apply(blockEntity, direction)), blockEntityType);
    }

    @Override
    protected EnergyStorage platformFind(class_1937 world, class_2338 pos, @Nullable class_2350 direction) {
        return F2EEnergyStorageAdapter.getOrCreate(team.reborn.energy.api.EnergyStorage.SIDED.find(world, pos, direction));
    }
}
