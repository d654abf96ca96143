// Stand-in game client.
package net.minecraft.client.main;

import com.simibubi.create.AllPartialModels;
import com.simibubi.create.content.kinetics.chainConveyor.*;
import com.simibubi.create.content.logistics.packagePort.frogport.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.registries.ForgeRegistries;
import net.velletro.flywheelcrashfix.*;

public class Main {
    /**
     * Absent from Minecraft's Main; only create ids get package models.
     */
    public static ItemStack register(String id) {
        ResourceLocation key = new ResourceLocation(id.split(":")[0], id.split(":")[1]);
        Item item = new Item();
        ForgeRegistries.ITEMS.put(item, key);
        if (key.namespace().equals("create")) {
            AllPartialModels.PACKAGES.put(key, key);
            AllPartialModels.PACKAGE_RIGGING.put(key, key);
        }
        return new ItemStack(item, 1);
    }

    /**
     * Unlike Minecraft's main, renders every argument's package, then fires START and END ticks
     * every 50 ms, forever.
     */
    public static void main(String[] args) throws InterruptedException {
        new FlywheelCrashFix();
        ChainConveyorPackage[] packages = new ChainConveyorPackage[args.length];
        for (int i = 0; i < args.length; i++) packages[i] = new ChainConveyorPackage(register(args[i]), new Vec3(0, 0, 0));
        FrogportBlockEntity frogport = new FrogportBlockEntity();
        FrogportVisual frogportVisual = new FrogportVisual(frogport);
        ChainConveyorVisual chainVisual = new ChainConveyorVisual();
        while (true) {
            for (ChainConveyorPackage box : packages) {
                frogport.animatedPackage = box.item;
                frogportVisual.renderPackage(box.worldPosition, 1, 0);
                chainVisual.setupBoxVisual(null, box, 0);
            }
            ClientTickHandler.onClientTick(new ClientTickEvent(Phase.START));
            ClientTickHandler.onClientTick(new ClientTickEvent(Phase.END));
            Thread.sleep(50);
        }
    }
}
