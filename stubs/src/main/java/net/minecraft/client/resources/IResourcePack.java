// Stand-in for Minecraft 1.12.2 (not the game's code): a source of resources for some domains.
package net.minecraft.client.resources;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

import net.minecraft.client.resources.data.IMetadataSection;
import net.minecraft.client.resources.data.MetadataSerializer;
import net.minecraft.util.ResourceLocation;

/**
 * Packs list their domains, test and open locations, and give metadata, icon and name.
 */
public interface IResourcePack {

    InputStream func_110590_a(ResourceLocation location) throws IOException;

    boolean func_110589_b(ResourceLocation location);

    Set<String> func_110587_b();

    <T extends IMetadataSection> T func_135058_a(MetadataSerializer metadataSerializer, String metadataSectionName) throws IOException;

    BufferedImage func_110586_a() throws IOException;

    String func_130077_b();
}
