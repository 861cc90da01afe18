/*
 * A mutable item with an amount and a class_2487 tag, which can also be exchanged as a whole with
 * a class_1799 stack.
 */
package org.syveto.esl.util;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;

public interface ItemHolder {
    class_1792 getItem();
    long getAmount();
    class_2487 getNbt();

    void setItem(class_1792 item);
    void setAmount(long amount);
    void setNbt(class_2487 tag);
    void fromItemStack(class_1799 stack);
    class_1799 toItemStack();
}
