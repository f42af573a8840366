// Stand-in for Forge 1.12.2 (not Forge's code): posted around drawing a player.
package net.minecraftforge.client.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * Forge's version also carries the renderer and the position, but this stub keeps only the partial
 * tick.
 */
public class RenderPlayerEvent extends PlayerEvent {
    private final float partialRenderTick;

    public RenderPlayerEvent(EntityPlayer player, float partialRenderTick) {
        super(player);
        this.partialRenderTick = partialRenderTick;
    }

    public float getPartialRenderTick() {
        return partialRenderTick;
    }

    public static class Post extends RenderPlayerEvent {
        public Post(EntityPlayer player, float partialRenderTick) {
            super(player, partialRenderTick);
        }
    }
}
