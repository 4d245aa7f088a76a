package com.example.precioustools.mixin;

import com.example.precioustools.ModConfig;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1829;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_1657.class)
public class PlayerEntityMixin {

    /**
     * Scales the damage an attack deals to its target by the wear of the sword in the main hand.
     * Anything that is not a sword deals its damage unchanged.
     */
    @ModifyArg(method = "attack", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1297;damage(F)V"))
    private float applyWearToSwordDamage(float damage) {
        class_1799 stack = ((class_1657) (Object) this).getMainHandStack();
        return stack.getItem() instanceof class_1829 ? damage * ModConfig.wearMultiplier(stack, ModConfig.DAMAGE_THRESHOLD_1,
                ModConfig.DAMAGE_MULTIPLIER_1, ModConfig.DAMAGE_THRESHOLD_2, ModConfig.DAMAGE_MULTIPLIER_2) : damage;
    }
}
