// Create stand-in.
package com.simibubi.create;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class AllPartialModels {
    /**
     * Starts empty and maps ids to ids, not to Create's PartialModel values.
     */
    public static final Map<ResourceLocation, ResourceLocation> PACKAGES = new HashMap<>(), PACKAGE_RIGGING = new HashMap<>();
}
