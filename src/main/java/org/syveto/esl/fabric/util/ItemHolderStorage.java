/*
 * Exposes an ItemHolder as a Fabric single-stack storage, so that Fabric transfer code reads the
 * holder's stack and writes its changes back into the holder.
 */
package org.syveto.esl.fabric.util;

import net.fabricmc.fabric.api.transfer.v1.item.base.SingleStackStorage;
import net.minecraft.class_1799;

import org.syveto.esl.util.ItemHolder;

public class ItemHolderStorage extends SingleStackStorage {
    private final ItemHolder holder;

    public ItemHolderStorage(ItemHolder holder) {
        this.holder = holder;
    }

    @Override
    protected class_1799 getStack() {
        return holder.toItemStack();
    }

    @Override
    protected void setStack(class_1799 stack) {
        holder.fromItemStack(stack);
    }
}
