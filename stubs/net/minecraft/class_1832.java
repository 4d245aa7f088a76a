// Stand-in for Minecraft's ToolMaterial (intermediary name).
package net.minecraft;

public interface class_1832 {
    int getDurability();
}
