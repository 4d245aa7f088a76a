// Stand-in for Minecraft's ToolMaterials (intermediary names), with the vanilla durabilities.
package net.minecraft;

public enum class_1834 implements class_1832 {
    field_8922(59), field_8927(131), field_8923(250), field_8929(32), field_8930(1561), field_22033(2031);

    private final int durability;

    class_1834(int durability) {
        this.durability = durability;
    }

    @Override
    public int getDurability() {
        return durability;
    }
}
