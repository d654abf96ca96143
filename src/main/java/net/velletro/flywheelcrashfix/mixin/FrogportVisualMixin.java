package net.velletro.flywheelcrashfix.mixin;

import com.simibubi.create.AllPartialModels;
import com.simibubi.create.content.logistics.packagePort.frogport.FrogportBlockEntity;
import com.simibubi.create.content.logistics.packagePort.frogport.FrogportVisual;

import dev.engine_room.flywheel.lib.instance.TransformedInstance;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.velletro.flywheelcrashfix.FlywheelCrashFix;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Skips rendering of the Frogport's animated package when its item has no Create package model,
 * hiding the rig and box instances instead.
 *
 * Uses a single {@code @Inject} at HEAD of {@code renderPackage} with {@code callback.cancel()}
 * when {@code AllPartialModels.PACKAGES} or {@code PACKAGE_RIGGING} has no entry for the item.
 */
@Mixin(value = FrogportVisual.class, remap = false)
public class FrogportVisualMixin {

    @Shadow private TransformedInstance rig;
    @Shadow private TransformedInstance box;

    @Inject(method = "renderPackage", at = @At("HEAD"), cancellable = true)
    private void flywheelfix$guardRenderPackage(Vec3 diff, float scale, float itemDistance,
                                                CallbackInfo ci) {
        // The cast assumes this visual always belongs to a FrogportBlockEntity; the accessor works
        // because it is applied to the visual's superclass.
        FrogportBlockEntity fbe =
                (FrogportBlockEntity) ((AbstractBEVisualAccessorMixin) this).flywheelcrashfix$getBlockEntity();
        // With no package or a scale below 0.45, the original method runs untouched.
        if (fbe.animatedPackage == null || scale < 0.45f) return;

        ResourceLocation key = ForgeRegistries.ITEMS.getKey(fbe.animatedPackage.m_41720_());
        if (key == null) return;

        if (AllPartialModels.PACKAGES.get(key) == null ||
            AllPartialModels.PACKAGE_RIGGING.get(key) == null) {
            FlywheelCrashFix.FROGPORT_FIX_COUNT.incrementAndGet();
            // Cancelling skips the original method, so rig and box are hidden here; otherwise they
            // would keep their last shown state.
            rig.handle().setVisible(false);
            box.handle().setVisible(false);
            ci.cancel();
        }
    }
}
