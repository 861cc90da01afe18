// Stand-in for Fabric API's SingleStackStorage: no size limit; abort undoes nothing.
package net.fabricmc.fabric.api.transfer.v1.item.base;

import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.minecraft.class_1799;

public abstract class SingleStackStorage {
    protected abstract class_1799 getStack();
    protected abstract void setStack(class_1799 stack);
    public ItemVariant getResource() { return ItemVariant.of(getStack()); }
    public long getAmount() { return getStack().method_7947(); }

    /**
     * Fabric's version rejects a blank variant or a negative amount; this one has no such check.
     */
    public long insert(ItemVariant variant, long maxAmount, TransactionContext transaction) {
        if (getAmount() > 0 && !variant.equals(getResource())) return 0;
        setStack(variant.toStack((int) (getAmount() + maxAmount)));
        return maxAmount;
    }

    public long extract(ItemVariant variant, long maxAmount, TransactionContext transaction) {
        long extracted = variant.equals(getResource()) ? Math.min(maxAmount, getAmount()) : 0;
        if (extracted > 0) setStack(variant.toStack((int) (getAmount() - extracted)));
        return extracted;
    }
}
