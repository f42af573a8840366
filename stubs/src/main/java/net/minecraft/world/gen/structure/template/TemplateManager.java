// Stand-in for Minecraft 1.12.2 (not the game's code): structure templates by name; an unknown name gives an empty template.
package net.minecraft.world.gen.structure.template;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

public class TemplateManager {
    private final Map<String, Template> templates = new HashMap<String, Template>();

    public Template func_186237_a(MinecraftServer server, ResourceLocation id) {
        Template template = templates.get(id.func_110623_a());
        if (template == null) {
            template = new Template();
            templates.put(id.func_110623_a(), template);
        }
        return template;
    }

    // Stand-in: holds a template under a name, as if its file had been read.
    public void put(ResourceLocation id, Template template) {
        templates.put(id.func_110623_a(), template);
    }
}
