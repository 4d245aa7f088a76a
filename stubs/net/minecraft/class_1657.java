// Minecraft stand-in: PlayerEntity, which hits with its main-hand stack, 1 without a sword.
package net.minecraft;

public class class_1657 {
    private final class_1799 mainHand;

    public class_1657(class_1799 mainHand) {
        this.mainHand = mainHand;
    }

    public class_1799 getMainHandStack() {
        return mainHand;
    }

    public void attack(class_1297 target) {
        target.damage(mainHand.getItem() instanceof class_1829 sword ? sword.getAttackDamage() : 1);
    }
}
