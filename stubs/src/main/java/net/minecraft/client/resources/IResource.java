// Stand-in for Minecraft 1.12.2 (not the game's code): a resource read through the resource manager.
package net.minecraft.client.resources;

import java.io.InputStream;

public interface IResource {

    InputStream func_110527_b();
}
