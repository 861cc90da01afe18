// Stand-in for Fabric API's ContainerItemContext.
package net.fabricmc.fabric.api.transfer.v1.context;

import net.fabricmc.fabric.api.transfer.v1.item.base.SingleStackStorage;

/**
 * Fabric's context also has extra slots, insert and extract.
 */
public interface ContainerItemContext {
    SingleStackStorage getMainSlot();

    static ContainerItemContext ofSingleSlot(SingleStackStorage slot) { return () -> slot; }
}
