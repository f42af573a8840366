// Stand-in for Minecraft 1.12.2 (not the game's code): a resource pack metadata section.
package net.minecraft.client.resources.data;

public interface IMetadataSection {
}
