// Minecraft stand-in: SwordItem: a tool with its attack damage.
package net.minecraft;

public class class_1829 extends class_1831 {
    private final float attackDamage;

    public class_1829(class_1832 material, float attackDamage, class_1792.class_1793 settings) {
        super(material, settings);
        this.attackDamage = attackDamage;
    }

    public float getAttackDamage() {
        return attackDamage;
    }
}
