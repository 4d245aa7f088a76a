// Stand-in for Minecraft's client main: makes tools and prints the figures the mod changes.
package net.minecraft.client.main;

import net.minecraft.*;

public class Main {
    public static void main(String[] args) {
        for (class_1834 material : class_1834.values()) {
            String name = "wood stone iron gold diamond netherite".split(" ")[material.ordinal()];
            System.out.println(name + " durability: " + new class_1831(material, new class_1792.class_1793()).getMaxDamage());
        }
        class_1799 pickaxe = new class_1799(new class_1766(class_1834.field_8923, new class_1792.class_1793()));
        class_1799 sword = new class_1799(new class_1829(class_1834.field_8923, 6, new class_1792.class_1793()));
        for (int left : new int[] {100, 25, 20, 10, 5}) {
            pickaxe.setDamage(pickaxe.getMaxDamage() * (100 - left) / 100);
            sword.setDamage(sword.getMaxDamage() * (100 - left) / 100);
            class_1297 target = new class_1297();
            new class_1657(sword).attack(target);
            float speed = ((class_1766) pickaxe.getItem()).getMiningSpeedMultiplier(pickaxe, new class_2680());
            System.out.println("iron pickaxe mining speed at " + left + "% durability: " + speed);
            System.out.println("iron sword damage at " + left + "% durability: " + target.getDamageTaken());
        }
    }
}
