// Minecraft stand-in: MiningToolItem, which mines at its material's speed.
package net.minecraft;

public class class_1766 extends class_1831 {
    private final float miningSpeed;

    public class_1766(class_1832 material, class_1792.class_1793 settings) {
        super(material, settings);
        miningSpeed = material.getMiningSpeedMultiplier();
    }

    public float getMiningSpeedMultiplier(class_1799 stack, class_2680 state) {
        return miningSpeed;
    }
}
