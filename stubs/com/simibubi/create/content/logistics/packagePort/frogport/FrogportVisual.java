// Create stand-in.
package com.simibubi.create.content.logistics.packagePort.frogport;

import dev.engine_room.flywheel.lib.instance.TransformedInstance;
import dev.engine_room.flywheel.lib.visual.AbstractBlockEntityVisual;
import net.minecraft.world.phys.Vec3;

public class FrogportVisual extends AbstractBlockEntityVisual<FrogportBlockEntity> {
    public final TransformedInstance rig = new TransformedInstance(), box = new TransformedInstance();

    public FrogportVisual(FrogportBlockEntity blockEntity) {
        super(blockEntity);
    }

    /**
     * Only shows both instances and ignores every argument, unlike Create's, which also places the
     * package.
     */
    public void renderPackage(Vec3 diff, float scale, float itemDistance) {
        rig.setVisible(true);
        box.setVisible(true);
    }
}
