// Minecraft stand-in: ToolMaterial.
package net.minecraft;

public interface class_1832 {
    int getDurability();

    float getMiningSpeedMultiplier();
}
