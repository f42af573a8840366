// Stand-in for Forge 1.12.2 (not Forge's code): opens a mod's GUI through its GUI handler, on the server and on the player's client.
package net.minecraftforge.fml.common.network.internal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class FMLNetworkHandler {
    // mod is the @Mod instance or its id.
    public static void openGui(EntityPlayer player, Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        Minecraft mc = Minecraft.func_71410_x();
        if (!world.field_72995_K) {
            Object container = handler.getServerGuiElement(modGuiId, player, world, x, y, z);
            if (container == null) {
                return;
            }
            player.field_71070_bA = (Container) container;
            if (player instanceof EntityPlayerMP && mc != null && mc.field_71439_g != null && mc.field_71439_g.func_110124_au().equals(player.func_110124_au())) {
                mc.func_147108_a((GuiScreen) handler.getClientGuiElement(modGuiId, mc.field_71439_g, mc.field_71441_e, x, y, z));
            }
        } else {
            mc.func_147108_a((GuiScreen) handler.getClientGuiElement(modGuiId, player, world, x, y, z));
        }
    }
}
