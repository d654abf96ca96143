package net.velletro.flywheelcrashfix;

import java.util.concurrent.atomic.AtomicLong;

import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(FlywheelCrashFix.MOD_ID)
public class FlywheelCrashFix {
    /**
     * Must match the modid given to ClientTickHandler's event subscriber.
     */
    public static final String MOD_ID = "flywheelcrashfix";
    public static final Logger LOGGER = LogManager.getLogger();

    /** Thread-safe 5-minute counters, reset after each report. */
    public static final AtomicLong FROGPORT_FIX_COUNT = new AtomicLong(0);
    /**
     * Incremented by the visual mixins on each skipped render; drained and logged by
     * ClientTickHandler.
     */
    public static final AtomicLong CONVEYOR_FIX_COUNT = new AtomicLong(0);

    public FlywheelCrashFix() {
        LOGGER.info("[FlywheelCrashFix] Patches active - monitoring FrogportVisual and ChainConveyorVisual for unregistered package models");
    }
}
