// Stand-in for Minecraft 1.12.2 (not the game's code): a model location with its variant, written domain:path#variant.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

/**
 * The variant is stored lowercased and counts in equality and hashing, so location and variant
 * together form the key.
 */
public class ModelResourceLocation extends ResourceLocation {

    private final String variant;

    public ModelResourceLocation(String location, String variant) {
        super(location);
        this.variant = variant.toLowerCase();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ModelResourceLocation && super.equals(o) && variant.equals(((ModelResourceLocation) o).variant);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + variant.hashCode();
    }

    @Override
    public String toString() {
        return super.toString() + "#" + variant;
    }
}
