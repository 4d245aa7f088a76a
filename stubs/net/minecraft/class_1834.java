// Minecraft stand-in: ToolMaterials, with the vanilla durabilities and mining speeds.
package net.minecraft;

public enum class_1834 implements class_1832 {
    field_8922(59, 2), field_8927(131, 4), field_8923(250, 6), field_8929(32, 12), field_8930(1561, 8), field_22033(2031, 9);

    private final int durability;
    private final float miningSpeed;

    class_1834(int durability, float miningSpeed) {
        this.durability = durability;
        this.miningSpeed = miningSpeed;
    }

    @Override
    public int getDurability() {
        return durability;
    }

    @Override
    public float getMiningSpeedMultiplier() {
        return miningSpeed;
    }
}
