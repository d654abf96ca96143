// Create stand-in.
package com.simibubi.create.content.kinetics.chainConveyor;

/**
 * Empty here, while Create's class is a full kinetic block entity.
 */
public class ChainConveyorBlockEntity {
}
