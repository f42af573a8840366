// Stand-in for Forge 1.12.2 (not Forge's code): the hook the mod calls when a player's item breaks; it posts the event for it.
package net.minecraftforge.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;

public class ForgeEventFactory {
    public static void onPlayerDestroyItem(EntityPlayer player, ItemStack stack, EnumHand hand) {
        MinecraftForge.EVENT_BUS.post(new PlayerDestroyItemEvent(player, stack, hand));
    }
}
