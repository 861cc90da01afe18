/*
 * Checks the Fabric glue end to end: transaction depth reporting, block storages crossing between
 * the library and Team Reborn lookups in both directions, and item storages writing back to their
 * holder. Battery and insertCommitted are shared helpers for the last two tests.
 */
package org.syveto.esl.fabric.energy;

import static org.junit.Assert.*;
import static team.reborn.energy.api.EnergyStorage.SIDED;

import net.minecraft.*;
import org.junit.Test;
import org.syveto.esl.energy.EnergyStorage;
import org.syveto.esl.fabric.transaction.*;
import org.syveto.esl.transaction.Transaction;
import org.syveto.esl.util.ItemStackHolder;

public class FabricJobsTest {
    /**
     * Accepts every insert in full and never gives energy back, so its amount records exactly what
     * reached it.
     */
    static class Battery implements EnergyStorage {
        long amount;
        public long insert(long maxAmount, Transaction transaction) { amount += maxAmount; return maxAmount; }
        public long extract(long maxAmount, Transaction transaction) { return 0; }
        public long getAmount() { return amount; }
        public long getCapacity() { return 0; }
    }

    static void insertCommitted(EnergyStorage storage) {
        // Opens a fresh outer transaction, inserts 5 and commits; try-with-resources then closes
        // it.
        try (Transaction transaction = new FabricTransactionStack().openOuter()) {
            storage.insert(5, transaction);
            transaction.commit();
        }
    }

    @Test
    public void transactionStackTracksDepth() {
        FabricTransactionStack stack = new FabricTransactionStack();
        try (Transaction outer = stack.openOuter()) {
            ((FabricTransaction) outer).transaction().openNested();
            assertEquals(1, stack.getDepth());
            stack.getCurrent().commit();
            assertEquals(0, stack.getDepth());
        }
        assertEquals(-1, stack.getDepth());
    }

    @Test
    public void blockStoragesCrossToFabricBothWays() {
        class_1937 world = new class_1937();
        class_2591<class_2586> eslType = new class_2591<>(), fabricType = new class_2591<>();
        class_2338 eslPos = new class_2338(0, 0, 0), fabricPos = new class_2338(1, 0, 0);
        world.method_8438(new class_2586(eslType, eslPos));
        world.method_8438(new class_2586(fabricType, fabricPos));
        Battery battery = new Battery();
        FabricBlockEnergyStorageManager manager = new FabricBlockEnergyStorageManager();
        // For both types a later registration follows this first one, and the asserts expect the
        // first one to win.
        manager.registerForBlockEntity((blockEntity, side) -> battery, eslType);
        manager.registerForBlockEntity((blockEntity, side) -> new Battery(), eslType);
        SIDED.registerForBlockEntity((blockEntity, side) -> new E2FEnergyStorageAdapter(battery), fabricType);
        manager.registerForBlockEntity((blockEntity, side) -> null, fabricType);

        // The manager wraps battery for Fabric and unwraps it on the way back, so find returns
        // battery itself.
        assertSame(battery, manager.find(world, eslPos, class_2350.field_11036));
        // Fabric holds an E2FEnergyStorageAdapter here, which getOrCreate unwraps to battery; a
        // null side is accepted.
        assertSame(battery, manager.find(world, fabricPos, null));
        // Building F2EEnergyStorageAdapter directly skips unwrapping, so the 5 passes through both
        // adapters and their transaction wrappers before battery adds it.
        insertCommitted(new F2EEnergyStorageAdapter(SIDED.find(world, eslPos, null)));
        assertEquals(5, battery.amount);
    }

    @Test
    public void itemStorageWritesBackToTheHolder() {
        class_1792 item = new class_1792();
        class_2487 charged = new class_2487();
        FabricItemEnergyStorageManager manager = new FabricItemEnergyStorageManager();
        // This storage writes nbt through the holder it was built for, so the assert shows whether
        // that write reaches the same holder.
        manager.registerForItem(holder -> new Battery() {
            public long insert(long maxAmount, Transaction transaction) {
                holder.setNbt(charged);
                return maxAmount;
            }
        }, item);
        ItemStackHolder holder = new ItemStackHolder(new class_1799(item, 3));
        insertCommitted(manager.find(holder));
        assertSame(charged, holder.getNbt());
        // The holder is expected to clamp Long.MAX_VALUE to Integer.MAX_VALUE.
        holder.setAmount(Long.MAX_VALUE);
        assertEquals(Integer.MAX_VALUE, holder.getAmount());
    }
}
