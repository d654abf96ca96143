package net.velletro.flywheelcrashfix.mixin;

import com.simibubi.create.AllPartialModels;
import com.simibubi.create.content.kinetics.chainConveyor.ChainConveyorBlockEntity;
import com.simibubi.create.content.kinetics.chainConveyor.ChainConveyorPackage;
import com.simibubi.create.content.kinetics.chainConveyor.ChainConveyorVisual;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.velletro.flywheelcrashfix.FlywheelCrashFix;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Skips rendering of ChainConveyor packages whose item has no Create package model.
 *
 * Uses a single {@code @Inject} at HEAD of {@code setupBoxVisual} with {@code callback.cancel()}
 * when {@code AllPartialModels.PACKAGES} or {@code PACKAGE_RIGGING} has no entry for the item.
 */
@Mixin(value = ChainConveyorVisual.class, remap = false)
public class ChainConveyorVisualMixin {

    @Inject(method = "setupBoxVisual", at = @At("HEAD"), cancellable = true)
    private void flywheelfix$guardSetupBoxVisual(ChainConveyorBlockEntity be, ChainConveyorPackage box,
                                                 float partialTicks, CallbackInfo ci) {
        // Any missing position, item or key lets the original method run unchanged; only a
        // confirmed missing model cancels it.
        if (box.worldPosition == null) return;
        if (box.item == null || box.item.m_41619_()) return;

        // The item's registry key is the lookup key for both package model maps.
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(box.item.m_41720_());
        if (key == null) return;

        // Both models are needed; if either is absent, the whole box visual is skipped for this
        // call and counted.
        if (AllPartialModels.PACKAGES.get(key) == null ||
            AllPartialModels.PACKAGE_RIGGING.get(key) == null) {
            FlywheelCrashFix.CONVEYOR_FIX_COUNT.incrementAndGet();
            ci.cancel();
        }
    }
}
