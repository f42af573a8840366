// Stand-in for Minecraft 1.12.2 (not the game's code): an item type with the callbacks the game makes and their plain defaults.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    static final Map<Block, Item> field_179220_a = new HashMap<Block, Item>();
    /**
     * The game uses fixed UUID constants for these two modifiers, so the IDs built here from names
     * differ from the game's.
     */
    protected static final UUID field_111210_e = UUID.nameUUIDFromBytes("item attack damage".getBytes());
    protected static final UUID field_185050_h = UUID.nameUUIDFromBytes("item attack speed".getBytes());

    private final Map<ResourceLocation, IItemPropertyGetter> properties = new HashMap<ResourceLocation, IItemPropertyGetter>();
    private CreativeTabs field_77701_a;
    protected int field_77777_bU = 64;
    private int field_77699_b;
    protected boolean field_77787_bX;
    private String field_77774_bZ;
    private Item field_77700_c;

    public static Item func_150898_a(Block block) {
        Item air = Items.field_190931_a;
        Item item = field_179220_a.get(block);
        return item == null ? air : item;
    }

    public Item func_185043_a(ResourceLocation key, IItemPropertyGetter getter) {
        properties.put(key, getter);
        return this;
    }

    public Item func_77625_d(int maxStackSize) {
        this.field_77777_bU = maxStackSize;
        return this;
    }

    public int func_77639_j() {
        return field_77777_bU;
    }

    public int getItemStackLimit(ItemStack stack) {
        return func_77639_j();
    }

    public Item func_77627_a(boolean hasSubtypes) {
        this.field_77787_bX = hasSubtypes;
        return this;
    }

    public boolean func_77614_k() {
        return field_77787_bX;
    }

    public Item func_77656_e(int maxDamage) {
        this.field_77699_b = maxDamage;
        if (maxDamage > 0) func_77627_a(false);
        return this;
    }

    public int func_77612_l() {
        return field_77699_b;
    }

    public int getMaxDamage(ItemStack stack) {
        return func_77612_l();
    }

    public boolean func_77645_m() {
        return field_77699_b > 0 && !field_77787_bX;
    }

    public int getDamage(ItemStack stack) {
        return stack.field_77991_e;
    }

    public void setDamage(ItemStack stack, int damage) {
        stack.field_77991_e = Math.max(damage, 0);
    }

    public Item func_77642_a(Item containerItem) {
        this.field_77700_c = containerItem;
        return this;
    }

    public ItemStack getContainerItem(ItemStack stack) {
        return field_77700_c == null ? ItemStack.field_190927_a : new ItemStack(field_77700_c);
    }

    public boolean isDamaged(ItemStack stack) {
        return getDamage(stack) > 0;
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.field_77701_a = tab;
        return this;
    }

    @Nullable
    public CreativeTabs func_77640_w() {
        return field_77701_a;
    }

    protected boolean func_194125_a(CreativeTabs tab) {
        CreativeTabs own = func_77640_w();
        return own != null && (tab == own || tab == CreativeTabs.field_78027_g);
    }

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (func_194125_a(tab)) items.add(new ItemStack(this));
    }

    public Item func_77655_b(String unlocalizedName) {
        this.field_77774_bZ = unlocalizedName;
        return this;
    }

    public String func_77658_a() {
        return "item." + field_77774_bZ;
    }

    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

    public String func_77653_i(ItemStack stack) {
        // Returns the raw translation key plus .name; the game translates that key and trims the
        // result.
        return func_77667_c(stack) + ".name";
    }

    public int func_77619_b() {
        return 0;
    }

    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return true;
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return enchantment.field_77351_y != null && enchantment.field_77351_y.func_77557_a(this);
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        return new ActionResult<ItemStack>(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
    }

    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
        return stack;
    }

    public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
    }

    public int func_77626_a(ItemStack stack) {
        return 0;
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        return false;
    }

    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
    }

    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
        return HashMultimap.<String, AttributeModifier>create();
    }

    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
        return func_111205_h(slot);
    }

    public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) {
        return false;
    }

    public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player) {
        return true;
    }

    @Nullable
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
        return null;
    }

    /**
     * Only the five built-in materials and a few getters exist here; the game's enum also has
     * getters for harvest level, efficiency and the repair item.
     */
    public static enum ToolMaterial {
        WOOD(0, 59, 2.0F, 0.0F, 15),
        STONE(1, 131, 4.0F, 1.0F, 5),
        IRON(2, 250, 6.0F, 2.0F, 14),
        DIAMOND(3, 1561, 8.0F, 3.0F, 10),
        GOLD(0, 32, 12.0F, 0.0F, 22);

        private final int harvestLevel;
        private final int maxUses;
        private final float efficiency;
        private final float attackDamage;
        private final int enchantability;
        private ItemStack repairMaterial = ItemStack.field_190927_a;

        private ToolMaterial(int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability) {
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiency = efficiency;
            this.attackDamage = attackDamage;
            this.enchantability = enchantability;
        }

        public int func_77997_a() {
            return maxUses;
        }

        public float func_78000_c() {
            return attackDamage;
        }

        public int func_77995_e() {
            return enchantability;
        }

        /**
         * Stores without checks; the game's Forge version throws if a repair item was already set
         * or the material is one of the built-in ones.
         */
        public ToolMaterial setRepairItem(ItemStack stack) {
            this.repairMaterial = stack;
            return this;
        }

    }
}
