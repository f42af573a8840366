// Stand-in for Minecraft 1.12.2 (not the game's code): GL state calls, all no-ops.
package net.minecraft.client.renderer;

/**
 * Every call returns without touching GL, unlike the game's, so pushes, colors and blend settings
 * leave nothing to check.
 */
public class GlStateManager {

    public static void func_179094_E() {
    }

    public static void func_179121_F() {
    }

    public static void func_179114_b(float angle, float x, float y, float z) {
    }

    public static void func_179137_b(double x, double y, double z) {
    }

    public static void func_179139_a(double x, double y, double z) {
    }

    public static void func_179140_f() {
    }

    public static void func_179145_e() {
    }

    public static void func_179123_a() {
    }

    public static void func_179099_b() {
    }

    public static void func_179131_c(float red, float green, float blue, float alpha) {
    }

    public static void func_179091_B() {
    }

    public static void func_179101_C() {
    }

    public static void func_179092_a(int func, float ref) {
    }

    public static void func_179147_l() {
    }

    public static void func_179084_k() {
    }

    public static void func_187428_a(SourceFactor srcFactor, DestFactor dstFactor, SourceFactor srcFactorAlpha, DestFactor dstFactorAlpha) {
    }

    public static void func_187407_a(CullFace mode) {
    }

    public enum CullFace {
        FRONT,
        BACK
    }

    public enum SourceFactor {
        ONE,
        SRC_ALPHA
    }

    public enum DestFactor {
        ZERO,
        ONE_MINUS_SRC_ALPHA
    }
}
