// Stand-in for Minecraft 1.12.2 (not the game's code): a screen with its size, buttons and font; Forge's screen events are posted.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

/**
 * Sizing clears the buttons and reruns init, and a left click fires each button under the pointer.
 */
public class GuiScreen extends Gui {

    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
    protected FontRenderer field_146289_q;

    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        func_73866_w_();
        // No InitGuiEvent.Pre is posted, unlike Forge, so listeners cannot cancel the reset.
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this, field_146292_n));
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }

    // mouseClicked: a left click on a button performs its action
    public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton == 0) {
            for (GuiButton button : new ArrayList<GuiButton>(field_146292_n)) {
                if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                    func_146284_a(button);
                    MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Post(this, button, field_146292_n));
                }
            }
        }
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    public void func_146281_b() {
    }

    public boolean func_73868_f() {
        return true;
    }
}
