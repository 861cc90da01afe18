/*
 * Lets a Team Reborn EnergyStorage act as a library EnergyStorage by forwarding each call. Each
 * FabricTransaction is unwrapped to the Fabric transaction it holds.
 */
package org.syveto.esl.fabric.energy;

import org.syveto.esl.energy.EnergyStorage;
import org.syveto.esl.fabric.transaction.FabricTransaction;
import org.syveto.esl.transaction.Transaction;

public record F2EEnergyStorageAdapter(team.reborn.energy.api.EnergyStorage storage) implements EnergyStorage {
    public static EnergyStorage getOrCreate(team.reborn.energy.api.EnergyStorage storage) {
        // Mirrors E2FEnergyStorageAdapter.getOrCreate: a library storage that was wrapped for
        // Fabric comes back as itself, and null stays null.
        if (storage instanceof E2FEnergyStorageAdapter adapter) {
            return adapter.storage();
        }
        return storage == null ? null : new F2EEnergyStorageAdapter(storage);
    }

    @Override
    public long insert(long maxAmount, Transaction transaction) {
        // Only a FabricTransaction works here; any other library Transaction throws
        // ClassCastException.
        return storage.insert(maxAmount, ((FabricTransaction) transaction).transaction());
    }

    @Override
    public long extract(long maxAmount, Transaction transaction) {
        return storage.extract(maxAmount, ((FabricTransaction) transaction).transaction());
    }

    @Override
    public long getAmount() {
        return storage.getAmount();
    }

    @Override
    public long getCapacity() {
        return storage.getCapacity();
    }
}
