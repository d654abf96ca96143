package net.velletro.flywheelcrashfix;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = FlywheelCrashFix.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientTickHandler {

    private static final long REPORT_INTERVAL_MS = 5 * 60 * 1000L; // 5 minutes
    /**
     * Set when the class is initialized, so the first report waits a full interval.
     */
    private static long lastReportMs = System.currentTimeMillis();

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Client ticks fire in START and END phases; checking only END keeps this to once per
        // tick.
        if (event.phase != TickEvent.Phase.END) return;

        long now = System.currentTimeMillis();
        if (now - lastReportMs < REPORT_INTERVAL_MS) return;
        lastReportMs = now;

        // getAndSet reads and clears in one step, so a fix counted meanwhile lands in this report
        // or the next and is never lost.
        long frogport = FlywheelCrashFix.FROGPORT_FIX_COUNT.getAndSet(0);
        long conveyor = FlywheelCrashFix.CONVEYOR_FIX_COUNT.getAndSet(0);
        long total = frogport + conveyor;

        if (total > 0) {
            FlywheelCrashFix.LOGGER.info(
                    "[FlywheelCrashFix] 5-min report: {} crash(es) prevented ({} Frogport, {} ChainConveyor)",
                    total, frogport, conveyor);
        } else {
            FlywheelCrashFix.LOGGER.info("[FlywheelCrashFix] 5-min report: no unregistered package renders encountered");
        }
    }
}
