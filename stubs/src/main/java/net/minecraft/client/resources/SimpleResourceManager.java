// Stand-in for Minecraft 1.12.2 (not the game's code): asks the registered packs first, then reads assets/<domain>/<path> from the classpath.
package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class SimpleResourceManager implements IResourceManager {

    private final List<IResourcePack> packs;

    public SimpleResourceManager(List<IResourcePack> packs) {
        this.packs = packs;
    }

    @Override
    public IResource func_110536_a(ResourceLocation location) throws IOException {
        for (IResourcePack pack : packs) {
            if (pack.func_110587_b().contains(location.func_110624_b()) && pack.func_110589_b(location)) {
                return resource(pack.func_110590_a(location), location);
            }
        }
        return resource(SimpleResourceManager.class.getClassLoader().getResourceAsStream(
                "assets/" + location.func_110624_b() + "/" + location.func_110623_a()), location);
    }

    private static IResource resource(final InputStream stream, ResourceLocation location) throws FileNotFoundException {
        if (stream == null) {
            throw new FileNotFoundException(location.toString());
        }
        // Only the stream is given here; the game's IResource also reports its location, pack name
        // and metadata and can be closed.
        return new IResource() {
            @Override
            public InputStream func_110527_b() {
                return stream;
            }
        };
    }
}
