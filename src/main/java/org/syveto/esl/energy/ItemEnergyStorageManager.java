/*
 * Registers, per item, a provider that builds an EnergyStorage from an ItemHolder, and looks one
 * up for a holder. Both public methods only pass their arguments on to abstract hooks that a
 * platform subclass implements.
 */
package org.syveto.esl.energy;

import java.util.function.Function;

import net.minecraft.class_1935;

import org.syveto.esl.util.ItemHolder;

public abstract class ItemEnergyStorageManager {
    public void registerForItem(Function<ItemHolder, EnergyStorage> provider, class_1935 item) {
        platformRegister(provider, item);
    }

    public EnergyStorage find(ItemHolder item) {
        return platformFind(item);
    }

    protected abstract void platformRegister(Function<ItemHolder, EnergyStorage> provider, class_1935 item);
    protected abstract EnergyStorage platformFind(ItemHolder item);
}
