/*
 * Serves generated resources to the game as a resource pack. Each ICustomResourceInput is
 * registered under a location string, and a read for that exact string is answered with the stream
 * the input produces. Building the pack hooks it into the game at once through reflection on the
 * Minecraft instance. The pack claims the single domain "legendmod" and supplies no metadata or
 * pack image.
 */
package code.aterstones.legend.customresourcepack;

import com.google.common.collect.ImmutableSet;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.resources.data.IMetadataSection;
import net.minecraft.client.resources.data.MetadataSerializer;
import net.minecraft.util.ResourceLocation;

public class CustomResourcePack implements IResourcePack {

	/**
	 * Keys use ResourceLocation.toString() form, "domain:path", for example
	 * "legendmod:textures/items/gem.png"; putting the same key again replaces the earlier input.
	 */
	private HashMap<String, ICustomResourceInput> customResources = new HashMap<String, ICustomResourceInput>();

	public CustomResourcePack() {
		// Registration runs inside the constructor, so the pack is live before any resource is
		// added. Later addCustomResource calls still take effect because each lookup reads the map
		// afresh.
		CustomResourcePack.registerResourcePack(this);
	}

	public void addCustomResource(String resource, ICustomResourceInput input) {
		customResources.put(resource, input);
	}

	// Adds the pack to every List field of Minecraft via reflection, then prints their contents.
	public static void registerResourcePack(IResourcePack pack) {
		try {
			for (Field f : Minecraft.class.getDeclaredFields()) {
				Class<?> list = f.getType();

				if (List.class.isAssignableFrom(list)) {
					f.setAccessible(true);
					List l = (List) f.get(Minecraft.func_71410_x());
					l.add(pack);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			for (Field f : Minecraft.class.getDeclaredFields()) {
				Class<?> list = f.getType();

				if (List.class.isAssignableFrom(list)) {
					f.setAccessible(true);
					List l = (List) f.get(Minecraft.func_71410_x());
					for (int i = 0; i < l.size(); i++) {
						System.out.println(l.get(i));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public InputStream func_110590_a(ResourceLocation location)
			throws IOException {
		// Returns null when no input is registered. An input that throws prints its trace and fails
		// the read, as a missing file does.
		ICustomResourceInput cInput = customResources.get(location.toString());
		if (cInput != null) {
			try {
				return cInput.getInputStream(Minecraft.func_71410_x()
						.func_110442_L(), location);
			} catch (Exception e) {
				e.printStackTrace();
				throw new IOException(e);
			}
		}

		return null;
	}

	/**
	 * Existence depends only on registration, not on whether the input can actually produce data.
	 */
	@Override
	public boolean func_110589_b(ResourceLocation location) {
		return customResources.containsKey(location.toString());
	}

	@Override
	public Set<String> func_110587_b() {
		// Only this domain is offered, so registered keys under another domain are never asked
		// for.
		return ImmutableSet.of("legendmod");
	}

	@Override
	public <T extends IMetadataSection> T func_135058_a(
			MetadataSerializer metadataSerializer, String metadataSectionName)
					throws IOException {
		// Every metadata request gets null, so the pack describes no sections.
		return null;
	}

	@Override
	public BufferedImage func_110586_a() throws IOException {
		return null;
	}

	@Override
	public String func_130077_b() {
		// Name shown for the pack.
		return "TitanResourceManager";
	}

}
