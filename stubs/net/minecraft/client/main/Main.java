// Stand-in for Minecraft's client main: makes a tool of each vanilla material and prints what the mod changes.
package net.minecraft.client.main;

import net.minecraft.class_1792;
import net.minecraft.class_1831;
import net.minecraft.class_1834;

public class Main {
    public static void main(String[] args) {
        for (class_1834 material : class_1834.values()) {
            String name = "wood stone iron gold diamond netherite".split(" ")[material.ordinal()];
            System.out.println(name + " durability: " + new class_1831(material, new class_1792.class_1793()).getMaxDamage());
        }
    }
}
