package net.velletro.flywheelcrashfix.mixin;

import dev.engine_room.flywheel.lib.visual.AbstractBlockEntityVisual;

import net.minecraft.world.level.block.entity.BlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = AbstractBlockEntityVisual.class, remap = false)
public interface AbstractBEVisualAccessorMixin {
    /**
     * Exposes the visual's blockEntity field so FrogportVisualMixin can read the Frogport's
     * animated package.
     */
    @Accessor("blockEntity")
    BlockEntity flywheelcrashfix$getBlockEntity();
}
