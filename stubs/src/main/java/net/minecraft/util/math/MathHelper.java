// Stand-in for Minecraft 1.12.2 (not the game's code): the few math helpers the mod uses.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
    public static int func_76141_d(float value) {
        return (int) Math.floor(value);
    }

    public static int func_76128_c(double value) {
        return (int) Math.floor(value);
    }

    public static int func_76136_a(Random random, int min, int max) {
        return min >= max ? min : random.nextInt(max - min + 1) + min;
    }

    public static double func_151237_a(double value, double min, double max) {
        return value < min ? min : (value > max ? max : value);
    }

}
