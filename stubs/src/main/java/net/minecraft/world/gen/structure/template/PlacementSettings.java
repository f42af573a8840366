// Stand-in for Minecraft 1.12.2 (not the game's code): placement options; the stand-in places without rotation or mirroring.
package net.minecraft.world.gen.structure.template;

public class PlacementSettings {
}
