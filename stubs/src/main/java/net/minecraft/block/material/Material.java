// Stand-in for Minecraft 1.12.2 (not the game's code): block materials as plain markers.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material();
    public static final Material field_151578_c = new Material();
    public static final Material field_151575_d = new Material();
    public static final Material field_151576_e = new Material();
}
