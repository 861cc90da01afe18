// Stand-in for Fabric API's ItemVariant: an item with its nbt.
package net.fabricmc.fabric.api.transfer.v1.item;

import net.minecraft.*;

public record ItemVariant(class_1792 item, class_2487 nbt) {
    public static ItemVariant of(class_1799 stack) { return new ItemVariant(stack.method_7909(), stack.method_7969()); }
    /**
     * Shares the nbt object; Fabric's toStack copies it.
     */
    public class_1799 toStack(int count) { class_1799 stack = new class_1799(item, count); stack.method_7980(nbt); return stack; }
}
