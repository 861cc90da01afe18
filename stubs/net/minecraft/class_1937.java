// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
    /**
     * A plain map, without Minecraft's height-limit check.
     */
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public void method_8438(class_2586 blockEntity) { blockEntities.put(blockEntity.method_11016(), blockEntity); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
}
