// Stand-in for Minecraft 1.12.2 (not the game's code): the client settings the mod reads or sets.
package net.minecraft.client.settings;

public class GameSettings {

    // third person view: 0 is first person
    public int field_74320_O;
    public boolean field_189989_R = true;
}
