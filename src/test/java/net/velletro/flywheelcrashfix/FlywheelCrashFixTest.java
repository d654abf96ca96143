/*
 * Runs the crash fix's Frogport and chain conveyor handling and reads what it prints from a buffer
 * put in place of System.out. Main.register gives package models only to create ids, so addon ids
 * are packages without one. The fix counts are static and shared, so tests compare with values
 * read beforehand.
 */
package net.velletro.flywheelcrashfix;

import static net.minecraft.client.main.Main.register;
import static net.velletro.flywheelcrashfix.FlywheelCrashFix.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;

import com.simibubi.create.content.kinetics.chainConveyor.*;
import com.simibubi.create.content.logistics.packagePort.frogport.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent.*;
import org.junit.jupiter.api.*;

class FlywheelCrashFixTest {
    final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @BeforeEach
    void captureLog() {
        System.setOut(new PrintStream(log, true));
    }

    /**
     * Clears earlier output first, so the result is only what this one tick printed; an empty
     * string means it printed nothing.
     */
    String tick(Phase phase) {
        log.reset();
        ClientTickHandler.onClientTick(new ClientTickEvent(phase));
        return log.toString().trim();
    }

    @Test
    void loadingLogsThatThePatchesAreActive() {
        new FlywheelCrashFix();
        assertTrue(log.toString().contains("Patches active"));
    }

    @Test
    void reportsAndResetsTheCountsAtTheEndOfATickEveryFiveMinutes() throws ReflectiveOperationException {
        var lastReportMs = ClientTickHandler.class.getDeclaredField("lastReportMs");
        lastReportMs.setAccessible(true);
        FROGPORT_FIX_COUNT.set(2);
        CONVEYOR_FIX_COUNT.set(1);
        assertEquals("", tick(Phase.END));
        // Backdating the last report to 0 makes the interval count as elapsed; only the END tick
        // then reports.
        lastReportMs.setLong(null, 0);
        assertEquals("", tick(Phase.START));
        assertTrue(tick(Phase.END).endsWith("3 crash(es) prevented (2 Frogport, 1 ChainConveyor)"));
        lastReportMs.setLong(null, 0);
        // The report reset the counts, so the next one finds none.
        assertTrue(tick(Phase.END).endsWith("no unregistered package renders encountered"));
    }

    @Test
    void frogportHidesAndCountsAPackageLackingAModel() {
        FrogportBlockEntity frogport = new FrogportBlockEntity();
        FrogportVisual visual = new FrogportVisual(frogport);
        long before = FROGPORT_FIX_COUNT.get();
        frogport.animatedPackage = register("create:frog");
        // create:frog has models, so only the addon render below is counted.
        visual.renderPackage(null, 1, 0);
        frogport.animatedPackage = register("addon:frog");
        visual.renderPackage(null, 1, 0);
        // FrogportVisual.renderPackage by itself always shows both, so false means the call was
        // stopped.
        assertFalse(visual.rig.visible || visual.box.visible);
        assertEquals(before + 1, FROGPORT_FIX_COUNT.get());
    }

    @Test
    void chainConveyorSkipsAndCountsAPackageLackingAModel() {
        ChainConveyorVisual visual = new ChainConveyorVisual();
        long before = CONVEYOR_FIX_COUNT.get();
        visual.setupBoxVisual(null, new ChainConveyorPackage(register("addon:chain"), new Vec3(0, 0, 0)), 0);
        // setupBoxVisual counts each call it runs, so 0 means the call was skipped.
        assertEquals(0, visual.boxesSetUp);
        assertEquals(before + 1, CONVEYOR_FIX_COUNT.get());
    }
}
