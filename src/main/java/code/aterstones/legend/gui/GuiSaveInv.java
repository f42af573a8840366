package code.aterstones.legend.gui;

import code.aterstones.legend.LegendMod;
import code.aterstones.legend.container.ContainerSaveInv;
import code.aterstones.legend.inventory.InventorySaveInv;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Shows the copy of the save inventory that the server last sent (LegendMod.getCustomSaveInv).
 */
public class GuiSaveInv extends GuiContainer {

    private ContainerSaveInv container;

    public GuiSaveInv(EntityPlayer player) {
        this(new ContainerSaveInv(player.field_71071_by, new InventorySaveInv(LegendMod.getCustomSaveInv()), !player.field_70170_p.field_72995_K, player));
    }

    private GuiSaveInv(ContainerSaveInv container) {
        super(container);
        this.container = container;
        // room for the row of save slots below the player's inventory
        this.field_147000_g = 192;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        this.field_146289_q.func_78276_b(container.getSaveInv().func_70005_c_(), 8, 160, 4210752);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // No art yet: a plain grey panel.
        func_73734_a(field_147003_i, field_147009_r, field_147003_i + field_146999_f, field_147009_r + field_147000_g, 0xFFC6C6C6);
    }
}
