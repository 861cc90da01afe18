/*
 * Implements ItemHolder over a single class_1799 stack that it keeps by reference; getters read
 * from that stack, and most setters change it in place.
 */
package org.syveto.esl.util;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;

public class ItemStackHolder implements ItemHolder {
    private class_1799 stack;

    public ItemStackHolder(class_1799 stack) {
        this.stack = stack;
    }

    @Override
    public class_1792 getItem() {
        return stack.method_7909();
    }

    @Override
    public long getAmount() {
        return stack.method_7947();
    }

    @Override
    public class_2487 getNbt() {
        return stack.method_7969();
    }

    @Override
    public void setItem(class_1792 item) {
        // The tag is saved first because a fresh stack is built for the new item and would
        // otherwise lose it.
        class_2487 nbt = getNbt();
        // The amount is a long but the stack takes an int, so it goes through
        // Mth.longToIntSaturated.
        stack = new class_1799(item, Mth.longToIntSaturated(getAmount()));
        stack.method_7980(nbt);
    }

    @Override
    public void setAmount(long amount) {
        stack.method_7939(Mth.longToIntSaturated(amount));
    }

    @Override
    public void setNbt(class_2487 tag) {
        stack.method_7980(tag);
    }

    @Override
    public void fromItemStack(class_1799 stack) {
        // The stack is stored by reference, not copied, so later changes made through either side
        // are shared.
        this.stack = stack;
    }

    @Override
    public class_1799 toItemStack() {
        return stack;
    }
}
