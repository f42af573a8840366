// Stand-in for Forge 1.12.2 (not Forge's code): the mod only keeps a reference to one.
package net.minecraftforge.common.config;

public class Configuration {
}
