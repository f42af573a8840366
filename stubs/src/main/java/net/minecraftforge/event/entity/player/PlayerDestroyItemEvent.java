// Stand-in for Forge 1.12.2 (not Forge's code): posted when a player's item breaks, with the hand it was in.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

public class PlayerDestroyItemEvent extends PlayerEvent {
    private final ItemStack original;
    private final EnumHand hand;

    public PlayerDestroyItemEvent(EntityPlayer player, ItemStack original, EnumHand hand) {
        super(player);
        this.original = original;
        this.hand = hand;
    }

    public EnumHand getHand() {
        return hand;
    }
}
