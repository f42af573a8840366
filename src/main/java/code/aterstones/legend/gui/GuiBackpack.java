/*
 * Screen for a backpack container. It draws the backpack inventory's name as the title and a flat
 * grey rectangle as the background, and leaves slot handling to the container.
 */
package code.aterstones.legend.gui;

import code.aterstones.legend.container.ContainerBackpack;

import net.minecraft.client.gui.inventory.GuiContainer;

public class GuiBackpack extends GuiContainer {

    private ContainerBackpack container;

    public GuiBackpack(ContainerBackpack container) {
        super(container);
        this.container = container;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        // The title is drawn at 8, 6 from the panel's corner, in the dark grey the game uses for
        // container titles.
        this.field_146289_q.func_78276_b(container.getInventoryBackpack().func_70005_c_(), 8, 6, 4210752);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // No art yet: a plain grey panel.
        func_73734_a(field_147003_i, field_147009_r, field_147003_i + field_146999_f, field_147009_r + field_147000_g, 0xFFC6C6C6);
    }
}
