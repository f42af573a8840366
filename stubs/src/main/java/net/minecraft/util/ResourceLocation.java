// Stand-in for Minecraft 1.12.2 (not the game's code): a namespace:path name.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String field_110626_a;
    protected final String field_110625_b;

    public ResourceLocation(String namespace, String path) {
        this.field_110626_a = namespace.toLowerCase(java.util.Locale.ROOT);
        this.field_110625_b = path.toLowerCase(java.util.Locale.ROOT);
    }

    /**
     * A name that starts with ':' gets an empty namespace here, while Minecraft falls back to
     * minecraft when the namespace is empty.
     */
    public ResourceLocation(String name) {
        this(name.indexOf(':') < 0 ? "minecraft" : name.substring(0, name.indexOf(':')), name.substring(name.indexOf(':') + 1));
    }

    public String func_110623_a() {
        return field_110625_b;
    }

    public String func_110624_b() {
        return field_110626_a;
    }

    @Override
    public String toString() {
        return field_110626_a + ":" + field_110625_b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public int compareTo(ResourceLocation o) {
        return toString().compareTo(o.toString());
    }
}
