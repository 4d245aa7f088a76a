/*
 * Mixin accessor giving a setter for class_1792's maxDamage field; @Mutable lets it write the
 * field even if declared final.
 */
package com.example.precioustools.mixin;

import net.minecraft.class_1792;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1792.class)
public interface ItemAccessor {

    @Accessor("maxDamage")
    @Mutable
    void setMaxDamage(int maxDamage);
}
