// Stand-in for Forge 1.12.2 (not Forge's code): the mods' channels and GUI handlers.
package net.minecraftforge.fml.common.network;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
    INSTANCE;

    private final Map<String, SimpleNetworkWrapper> channels = new LinkedHashMap<String, SimpleNetworkWrapper>();
    private final Map<Object, IGuiHandler> guiHandlers = new LinkedHashMap<Object, IGuiHandler>();

    public SimpleNetworkWrapper newSimpleChannel(String name) {
        SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
        // A name used twice replaces the earlier channel here, where Forge refuses an already
        // registered channel name.
        channels.put(name, channel);
        return channel;
    }

    public Map<String, SimpleNetworkWrapper> getChannels() {
        return channels;
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(mod, handler);
    }

    // The mod is given as its @Mod instance or its mod id.
    public IGuiHandler getGuiHandler(Object mod) {
        for (Map.Entry<Object, IGuiHandler> e : guiHandlers.entrySet()) {
            if (e.getKey() == mod || e.getKey().getClass().getAnnotation(Mod.class).modid().equals(mod)) {
                return e.getValue();
            }
        }
        return null;
    }
}
