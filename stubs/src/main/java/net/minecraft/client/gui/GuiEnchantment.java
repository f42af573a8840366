// Stand-in for Minecraft 1.12.2 (not the game's code): the enchanting table screen; its foreground draws the table's name.
package net.minecraft.client.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ContainerEnchantment;
import net.minecraft.world.IWorldNameable;
import net.minecraft.world.World;

/**
 * Draws only the table's name, while the game also draws the inventory title and a textured
 * background.
 */
public class GuiEnchantment extends GuiContainer {

    private final IWorldNameable nameable;

    public GuiEnchantment(InventoryPlayer inventory, World world, IWorldNameable nameable) {
        super(new ContainerEnchantment(inventory, world));
        this.nameable = nameable;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        this.field_146289_q.func_78276_b(this.nameable.func_145748_c_().func_150260_c(), 12, 5, 4210752);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
    }
}
