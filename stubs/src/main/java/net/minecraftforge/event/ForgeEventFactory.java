// Stand-in for Forge 1.12.2 (not Forge's code): the hook the mod calls when a player's item breaks; no listener of the mod hears it.
package net.minecraftforge.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

public class ForgeEventFactory {
    public static void onPlayerDestroyItem(EntityPlayer player, ItemStack stack, EnumHand hand) {
    }
}
