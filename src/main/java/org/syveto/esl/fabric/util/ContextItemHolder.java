/*
 * Exposes the main slot of a Fabric ContainerItemContext as an ItemHolder. Reads build an
 * ItemStack from the slot's variant and amount. Each setter edits such a stack and hands it to
 * fromItemStack, which replaces the slot's contents inside whatever transaction is current.
 */
package org.syveto.esl.fabric.util;

import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;

import org.syveto.esl.util.ItemHolder;
import org.syveto.esl.util.Mth;

public record ContextItemHolder(ContainerItemContext context) implements ItemHolder {
    @Override
    public class_1792 getItem() {
        return toItemStack().method_7909();
    }

    @Override
    public long getAmount() {
        return context.getMainSlot().getAmount();
    }

    @Override
    public class_2487 getNbt() {
        return toItemStack().method_7969();
    }

    @Override
    public void setItem(class_1792 item) {
        // Keeps the current amount and nbt while swapping the item; an amount past the int range
        // clamps to Integer.MAX_VALUE.
        class_1799 stack = new class_1799(item, Mth.longToIntSaturated(getAmount()));
        stack.method_7980(getNbt());
        fromItemStack(stack);
    }

    @Override
    public void setAmount(long amount) {
        class_1799 stack = toItemStack();
        stack.method_7939(Mth.longToIntSaturated(amount));
        fromItemStack(stack);
    }

    @Override
    public void setNbt(class_2487 tag) {
        class_1799 stack = toItemStack();
        stack.method_7980(tag);
        fromItemStack(stack);
    }

    @Override
    public void fromItemStack(class_1799 stack) {
        // ItemHolder takes no transaction, so this joins the current one.
        var transaction = Transaction.getCurrentUnsafe();
        var slot = context.getMainSlot();
        // Emptying the slot first lets the new stack go in even when its item or nbt differs,
        // since a non-empty slot takes only a matching variant.
        slot.extract(slot.getResource(), slot.getAmount(), transaction);
        slot.insert(ItemVariant.of(stack), stack.method_7947(), transaction);
    }

    @Override
    public class_1799 toItemStack() {
        var slot = context.getMainSlot();
        // A count over the int range clamps, so an amount of 3000000000 gives a stack of
        // 2147483647.
        return slot.getResource().toStack(Mth.longToIntSaturated(slot.getAmount()));
    }
}
