// Minecraft stand-in: Item, with its max damage from its settings.
package net.minecraft;

public class class_1792 {
    private final int maxDamage;

    public class_1792(class_1793 settings) {
        maxDamage = settings.maxDamage;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    // Stand-in for Item.Settings.
    public static class class_1793 {
        private int maxDamage;

        public class_1793 maxDamage(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }
    }
}
