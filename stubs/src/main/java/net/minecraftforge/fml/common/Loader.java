// Stand-in for Forge 1.12.2 (not Forge's code): only which mod is being loaded.
package net.minecraftforge.fml.common;

public class Loader {
    // Set by the loader while a mod's code runs; null otherwise.
    public static String activeModId;
}
