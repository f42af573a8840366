// Stand-in for Minecraft 1.12.2 (not the game's code): records the strings it is asked to draw.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {

    // every string drawn, in order, so a test can see what a screen shows
    public final List<String> drawn = new ArrayList<String>();

    public int func_78276_b(String text, int x, int y, int color) {
        drawn.add(text);
        return x + text.length() * 6;
    }
}
