// Stand-in for Minecraft 1.12.2 (not the game's code): the drawing base of screens; drawing is a no-op.
package net.minecraft.client.gui;

public class Gui {

    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
    }
}
