/*
 * Client event handlers that add a button to the player's inventory screen after the screen lays
 * out its own buttons. When that button is pressed, they send an empty request over the mod
 * channel so the server opens the save inventory.
 */
package code.aterstones.legend.saveinv;

import code.aterstones.legend.packet.LegendChannel;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Adds the save tab button above the player's inventory screen. Pressing it asks the server to
 * open the save inventory.
 */
public class SaveTabButtonCreator {

    /**
     * This id is how onActionPerformed tells the button apart from the screen's own buttons, so it
     * must not clash with their ids.
     */
    public static final int BUTTON_ID = 4242;

    @SubscribeEvent
    public void onInitGui(GuiScreenEvent.InitGuiEvent.Post e) {
        if (!(e.getGui() instanceof GuiInventory)) return;

        GuiScreen gui = e.getGui();
        // 176 by 166 is the inventory panel's size, so the button sits at the panel's left edge,
        // 22 pixels above its top. On a 480 by 270 screen that puts it at x 152 and y 30.
        e.getButtonList().add(new GuiButton(BUTTON_ID, (gui.field_146294_l - 176) / 2, (gui.field_146295_m - 166) / 2 - 22, 60, 20, "Save"));
    }

    @SubscribeEvent
    public void onActionPerformed(GuiScreenEvent.ActionPerformedEvent.Post e) {
        if (e.getGui() instanceof GuiInventory && e.getButton().field_146127_k == BUTTON_ID) {
            LegendChannel.getChannel().sendToServer(new PacketOpenSaveInventory());
        }
    }
}
