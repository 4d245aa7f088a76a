package com.example.precioustools.mixin;

import com.example.precioustools.ModConfig;

import net.minecraft.class_1766;
import net.minecraft.class_1799;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1766.class)
public class MiningToolItemMixin {

    /**
     * Scales the mining speed the tool reports by the wear of the stack.
     */
    @Inject(method = "getMiningSpeedMultiplier", at = @At("RETURN"), cancellable = true)
    private void applyWearToMiningSpeed(class_1799 stack, class_2680 state, CallbackInfoReturnable<Float> cir) {
        cir.setReturnValue(cir.getReturnValueF() * ModConfig.wearMultiplier(stack, ModConfig.EFFICIENCY_THRESHOLD_1,
                ModConfig.EFFICIENCY_MULTIPLIER_1, ModConfig.EFFICIENCY_THRESHOLD_2, ModConfig.EFFICIENCY_MULTIPLIER_2));
    }
}
