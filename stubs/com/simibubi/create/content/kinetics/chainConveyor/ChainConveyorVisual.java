// Create stand-in.
package com.simibubi.create.content.kinetics.chainConveyor;

public class ChainConveyorVisual {
    public int boxesSetUp;

    /**
     * Only counts calls here, where Create's method sets up the box's render instances.
     */
    public void setupBoxVisual(ChainConveyorBlockEntity be, ChainConveyorPackage box, float partialTicks) {
        boxesSetUp++;
    }
}
