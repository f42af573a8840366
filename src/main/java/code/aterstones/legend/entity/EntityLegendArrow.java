/*
 * An arrow that carries one bow enchantment as a string key in synced entity data, so client and
 * server see the same key. The key drives three things: the enchantment's effect when the arrow
 * hits a living entity, the texture RenderLegendArrow picks, and the item returned on pickup. It
 * is saved to and read from NBT under legend_enchantment.
 */
package code.aterstones.legend.entity;

import code.aterstones.legend.enchantment.LegendBowEnchantments;
import code.aterstones.legend.item.LegendItems;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public class EntityLegendArrow extends EntityArrow {


    /**
     * Registered for this class, so the key is sent to the clients tracking the arrow; an empty
     * string means no enchantment.
     */
    private static final DataParameter<String> ENCHANTMENT = EntityDataManager.func_187226_a(EntityLegendArrow.class, DataSerializers.field_187194_d);


    public EntityLegendArrow(World worldIn) {
        super(worldIn);
    }

    public EntityLegendArrow(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }

    public EntityLegendArrow(World worldIn, EntityLivingBase shooter) {
        super(worldIn, shooter);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();

        // The entry must exist before any get or set on it, so the empty default is registered
        // during entity setup.
        field_70180_af.func_187214_a(ENCHANTMENT, "");
    }

    public void setEnchantment(LegendBowEnchantments.Enchantment enchantment) {
        field_70180_af.func_187227_b(ENCHANTMENT, enchantment.getKey());
    }

    public LegendBowEnchantments.Enchantment getEnchantment() {

        String key = field_70180_af.func_187225_a(ENCHANTMENT);
        // An empty key returns null without a lookup, so a plain arrow never reaches the
        // enchantment registry.
        if (!key.isEmpty()) {
            return LegendBowEnchantments.getEnchantment(key);
        }
        return null;
    }

    @Override
    protected void func_184548_a(EntityLivingBase living) {
        // The base hit handling runs first, then the enchantment acts on the entity that was
        // struck.
        super.func_184548_a(living);

        LegendBowEnchantments.Enchantment ench = getEnchantment();
        if (ench != null) {
            ench.execute(this, living);
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);

        compound.func_74778_a("legend_enchantment", field_70180_af.func_187225_a(ENCHANTMENT));
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);

        // An arrow saved without the tag reads back an empty string, which getEnchantment treats
        // as no enchantment.
        String s = compound.func_74779_i("legend_enchantment");
        if (s != null) {
            field_70180_af.func_187227_b(ENCHANTMENT, s);
        } else {
            field_70180_af.func_187227_b(ENCHANTMENT, "");
        }
    }

    @Override
    protected ItemStack func_184550_j() {

        // An enchanted arrow gives back a legend arrow item with the same enchantment applied; any
        // other arrow gives back the vanilla arrow item.
        LegendBowEnchantments.Enchantment ench = getEnchantment();
        if (ench != null) {
            ItemStack is = new ItemStack(LegendItems.legendArrow);
            LegendBowEnchantments.applyEnchantment(ench, is);
            return is;
        }
        return new ItemStack(Items.field_151032_g);
    }
}
