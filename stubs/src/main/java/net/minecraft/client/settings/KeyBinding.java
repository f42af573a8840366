// Stand-in for Minecraft 1.12.2 (not the game's code): key bindings with a press counter; no real key input.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {

    private static final List<KeyBinding> BINDINGS = new ArrayList<KeyBinding>();

    private final int keyCode;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
        BINDINGS.add(this);
    }

    // a key press: every binding with that code gets one press
    public static void func_74507_a(int keyCode) {
        for (KeyBinding binding : BINDINGS) {
            if (binding.keyCode == keyCode) {
                ++binding.pressTime;
            }
        }
    }

    public boolean func_151468_f() {
        if (pressTime == 0) {
            return false;
        }
        --pressTime;
        return true;
    }
}
