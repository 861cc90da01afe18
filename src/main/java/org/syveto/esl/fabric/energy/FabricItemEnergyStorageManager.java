/*
 * Bridges this library's item energy storages and Fabric's team.reborn energy API in both
 * directions. Registering wraps each provider so that a Fabric lookup builds a ContextItemHolder
 * from its container context and adapts the result with E2FEnergyStorageAdapter. Finding goes the
 * other way: it exposes the ItemHolder through a single-slot ItemHolderStorage context and adapts
 * any Fabric storage back with F2EEnergyStorageAdapter.
 */
package org.syveto.esl.fabric.energy;

import java.util.function.Function;

import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.minecraft.class_1935;

import org.syveto.esl.energy.EnergyStorage;
import org.syveto.esl.energy.ItemEnergyStorageManager;
import org.syveto.esl.fabric.util.ContextItemHolder;
import org.syveto.esl.fabric.util.ItemHolderStorage;
import org.syveto.esl.util.ItemHolder;

public class FabricItemEnergyStorageManager extends ItemEnergyStorageManager {
    @Override
    protected void platformRegister(Function<ItemHolder, EnergyStorage> provider, class_1935 item) {
        team.reborn.energy.api.EnergyStorage.ITEM.registerForItems((itemStack, containerItemContext) -> {
            // A new ContextItemHolder is built on every lookup, so the provider sees the item
            // through the current container context.
            return E2FEnergyStorageAdapter.getOrCreate(provider.apply(new ContextItemHolder(containerItemContext)));
        }, item);
    }

    @Override
    public EnergyStorage platformFind(ItemHolder item) {
        team.reborn.energy.api.EnergyStorage energyStorage = team.reborn.energy.api.EnergyStorage.ITEM.find(item.toItemStack(), ContainerItemContext.ofSingleSlot(new ItemHolderStorage(item)));
        // When Fabric finds nothing, null is returned instead of being handed to the adapter.
        if (energyStorage == null) {
            return null;
        }
        return F2EEnergyStorageAdapter.getOrCreate(energyStorage);
    }
}
