// Stand-in for Forge 1.12.2 (not Forge's code): posted before the first-person hand is drawn.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

@Cancelable
public class RenderHandEvent extends Event {
    private final float partialTicks;

    public RenderHandEvent(float partialTicks) {
        this.partialTicks = partialTicks;
    }

    public float getPartialTicks() {
        return partialTicks;
    }
}
