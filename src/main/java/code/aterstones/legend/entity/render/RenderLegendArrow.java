/*
 * Draws legend arrows with RenderArrow's arrow shape, taking the texture from the arrow's
 * enchantment through getArrowModel.
 */
package code.aterstones.legend.entity.render;

import code.aterstones.legend.enchantment.LegendBowEnchantments;
import code.aterstones.legend.entity.EntityLegendArrow;

import net.minecraft.client.renderer.entity.RenderArrow;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderLegendArrow<T extends EntityLegendArrow> extends RenderArrow<T> {

    public RenderLegendArrow(RenderManager renderManager) {
        super(renderManager);
    }

    @Override
    protected ResourceLocation func_110775_a(T entity) {

        LegendBowEnchantments.Enchantment ench = entity.getEnchantment();
        if (ench != null) {
            return ench.getArrowModel();
        }

        // With no enchantment key set, no texture location is given for the arrow.
        return null;
    }
}
