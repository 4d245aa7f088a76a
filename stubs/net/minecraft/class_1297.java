// Minecraft stand-in: Entity, which adds up the damage it takes.
package net.minecraft;

public class class_1297 {
    private float damageTaken;

    public void damage(float amount) {
        damageTaken += amount;
    }

    public float getDamageTaken() {
        return damageTaken;
    }
}
