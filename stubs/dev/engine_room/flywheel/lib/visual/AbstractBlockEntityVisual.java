// Flywheel stand-in.
package dev.engine_room.flywheel.lib.visual;

import net.minecraft.world.level.block.entity.BlockEntity;

public abstract class AbstractBlockEntityVisual<T extends BlockEntity> {
    protected final T blockEntity;

    /**
     * Takes only the block entity; Flywheel's also takes a context and partial tick.
     */
    protected AbstractBlockEntityVisual(T blockEntity) {
        this.blockEntity = blockEntity;
    }
}
