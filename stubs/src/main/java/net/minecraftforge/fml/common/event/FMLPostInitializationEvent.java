// Stand-in for Forge 1.12.2 (not Forge's code): handed to the mod's @Mod.EventHandler postInit method.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
