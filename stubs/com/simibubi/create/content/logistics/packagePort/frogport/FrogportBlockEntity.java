// Create stand-in.
package com.simibubi.create.content.logistics.packagePort.frogport;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Create's real class extends PackagePortBlockEntity instead.
 */
public class FrogportBlockEntity extends BlockEntity {
    public ItemStack animatedPackage;
}
