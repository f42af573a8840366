// Stand-in for Minecraft 1.12.2 (not the game's code): reads resource pack metadata; nothing is read here.
package net.minecraft.client.resources.data;

public class MetadataSerializer {
}
