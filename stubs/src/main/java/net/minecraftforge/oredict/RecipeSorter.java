// Stand-in for Forge 1.12.2 (not Forge's code): records the recipe classes registered for sorting.
package net.minecraftforge.oredict;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stores each registration in three public maps; registering a name or class again overwrites its
 * entry.
 */
public class RecipeSorter {
    public enum Category {
        UNKNOWN, SHAPELESS, SHAPED
    }

    public static final Map<String, Class<?>> NAMES = new LinkedHashMap<String, Class<?>>();
    public static final Map<Class<?>, Category> CATEGORIES = new LinkedHashMap<Class<?>, Category>();
    public static final Map<Class<?>, String> DEPENDENCIES = new LinkedHashMap<Class<?>, String>();

    public static void register(String name, Class<?> recipe, Category category, String dependencies) {
        NAMES.put(name, recipe);
        CATEGORIES.put(recipe, category);
        DEPENDENCIES.put(recipe, dependencies);
    }
}
