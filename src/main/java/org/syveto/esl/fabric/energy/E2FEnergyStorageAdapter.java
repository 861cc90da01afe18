/*
 * Lets a library EnergyStorage act as a Team Reborn EnergyStorage by forwarding every call to the
 * wrapped storage. Each Fabric transaction is turned into a FabricTransaction on the way in.
 */
package org.syveto.esl.fabric.energy;

import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;

import org.syveto.esl.energy.EnergyStorage;
import org.syveto.esl.fabric.transaction.FabricTransaction;

public record E2FEnergyStorageAdapter(EnergyStorage storage) implements team.reborn.energy.api.EnergyStorage {
    public static team.reborn.energy.api.EnergyStorage getOrCreate(EnergyStorage storage) {
        // A storage that came from Fabric is handed back unwrapped, so a round trip yields the
        // original object rather than a wrapper of a wrapper.
        if (storage instanceof F2EEnergyStorageAdapter adapter) {
            return adapter.storage();
        }
        return storage == null ? null : new E2FEnergyStorageAdapter(storage);
    }

    @Override
    public long insert(long maxAmount, TransactionContext transaction) {
        // The context must be a Fabric Transaction; any other TransactionContext fails this cast
        // with ClassCastException.
        return storage.insert(maxAmount, new FabricTransaction((Transaction) transaction));
    }

    @Override
    public long extract(long maxAmount, TransactionContext transaction) {
        return storage.extract(maxAmount, new FabricTransaction((Transaction) transaction));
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
