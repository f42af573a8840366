// Stand-in for Forge 1.12.2 (not Forge's code): registers capabilities and fills the @CapabilityInject fields of the loaded mod's classes.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class CapabilityManager {
    public static final CapabilityManager INSTANCE = new CapabilityManager();

    private final List<Class<?>> scanned = new ArrayList<Class<?>>();

    // The loader hands over the mod's classes before preInit.
    public void injectCapabilities(List<Class<?>> classes) {
        scanned.addAll(classes);
    }

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        Capability<T> capability = new Capability<T>(type.getName(), storage, factory);
        for (Class<?> c : scanned) {
            for (Field f : c.getDeclaredFields()) {
                CapabilityInject inject = f.getAnnotation(CapabilityInject.class);
                if (inject != null && inject.value() == type && Modifier.isStatic(f.getModifiers())) {
                    try {
                        f.setAccessible(true);
                        f.set(null, capability);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
