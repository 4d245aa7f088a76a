/*
 * Overrides the maximum durability of class_1831 items as they are constructed. It picks the value
 * from ModConfig by comparing the constructor's material argument with six class_1834 constants.
 * Any other material keeps the durability the constructor set.
 */
package com.example.precioustools.mixin;

import com.example.precioustools.ModConfig;

import net.minecraft.class_1792;
import net.minecraft.class_1831;
import net.minecraft.class_1832;
import net.minecraft.class_1834;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1831.class)
public class ToolItemMixin {

    /**
     * Injected at the constructor's tail, so the original assignment has already run and this one
     * wins. Reading ModConfig here triggers its static initializer if it has not run yet.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void modifyDurabilityOnCreation(class_1832 material, class_1792.class_1793 settings, CallbackInfo ci) {

        // The cast relies on this instance being a class_1792, the class the accessor mixin is
        // applied to.
        ItemAccessor accessor = (ItemAccessor) this;

        if (material == class_1834.field_8922) {
            accessor.setMaxDamage(ModConfig.WOOD_DURABILITY);
        } else if (material == class_1834.field_8927) {
            accessor.setMaxDamage(ModConfig.STONE_DURABILITY);
        } else if (material == class_1834.field_8923) {
            accessor.setMaxDamage(ModConfig.IRON_DURABILITY);
        } else if (material == class_1834.field_8929) {
            accessor.setMaxDamage(ModConfig.GOLD_DURABILITY);
        } else if (material == class_1834.field_8930) {
            accessor.setMaxDamage(ModConfig.DIAMOND_DURABILITY);
        } else if (material == class_1834.field_22033) {
            accessor.setMaxDamage(ModConfig.NETHERITE_DURABILITY);
        }
    }
}
