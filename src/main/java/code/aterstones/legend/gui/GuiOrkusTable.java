package code.aterstones.legend.gui;

import net.minecraft.client.gui.GuiEnchantment;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.world.IWorldNameable;
import net.minecraft.world.World;

/**
 * The game's enchanting screen, titled with the orkus table's name.
 */
public class GuiOrkusTable extends GuiEnchantment {

    public GuiOrkusTable(InventoryPlayer inventory, World worldIn, IWorldNameable nameable) {
        super(inventory, worldIn, nameable);
    }
}
