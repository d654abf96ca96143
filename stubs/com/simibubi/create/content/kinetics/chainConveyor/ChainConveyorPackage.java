// Create stand-in.
package com.simibubi.create.content.kinetics.chainConveyor;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class ChainConveyorPackage {
    public ItemStack item;
    public Vec3 worldPosition;

    public ChainConveyorPackage(ItemStack item, Vec3 worldPosition) {
        this.item = item;
        this.worldPosition = worldPosition;
    }
}
