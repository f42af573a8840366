// Stand-in for Minecraft 1.12.2 (not the game's code): an attribute with a default and bounds.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
    private final String unlocalizedName;
    private final double defaultValue;

    public RangedAttribute(IAttribute parent, String unlocalizedName, double defaultValue, double minimumValue, double maximumValue) {
        this.unlocalizedName = unlocalizedName;
        this.defaultValue = defaultValue;
    }

    @Override
    public String func_111108_a() {
        return unlocalizedName;
    }

    @Override
    public double func_111110_b() {
        return defaultValue;
    }
}
