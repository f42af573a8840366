// Stand-in for Minecraft 1.12.2 (not the game's code): records the item stacks it is asked to draw.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class RenderItem {

    private static final IBakedModel MODEL = new IBakedModel() {
    };

    // every stack drawn, in order
    public final List<ItemStack> rendered = new ArrayList<ItemStack>();

    public IBakedModel func_184393_a(ItemStack stack, World world, EntityLivingBase entity) {
        return MODEL;
    }

    public void func_180454_a(ItemStack stack, IBakedModel model) {
        rendered.add(stack);
    }
}
