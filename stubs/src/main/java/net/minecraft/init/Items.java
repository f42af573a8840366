// Stand-in for Minecraft 1.12.2 (not the game's code): the game's items the mod names, with the item blocks of the game's blocks, registered under minecraft:<name>.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemShield;
import net.minecraft.item.ItemSword;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {
    /**
     * This is an ItemBlock here; the game's air item is an ItemAir.
     */
    public static final Item field_190931_a = block(Blocks.field_150350_a, "air");
    public static final Item field_151032_g = register(new ItemArrow().func_77655_b("arrow"), "arrow");
    /**
     * A plain Item here, where the game's coal is an ItemCoal that also covers charcoal.
     */
    public static final Item field_151044_h = register(new Item().func_77655_b("coal"), "coal");
    public static final Item field_151042_j = register(new Item().func_77655_b("ingotIron"), "iron_ingot");
    public static final Item field_151043_k = register(new Item().func_77655_b("ingotGold"), "gold_ingot");
    public static final Item field_151041_m = register(new ItemSword(Item.ToolMaterial.WOOD).func_77655_b("swordWood"), "wooden_sword");
    public static final Item field_151052_q = register(new ItemSword(Item.ToolMaterial.STONE).func_77655_b("swordStone"), "stone_sword");
    public static final Item field_151040_l = register(new ItemSword(Item.ToolMaterial.IRON).func_77655_b("swordIron"), "iron_sword");
    public static final Item field_151048_u = register(new ItemSword(Item.ToolMaterial.DIAMOND).func_77655_b("swordDiamond"), "diamond_sword");
    public static final Item field_151010_B = register(new ItemSword(Item.ToolMaterial.GOLD).func_77655_b("swordGold"), "golden_sword");
    public static final Item field_151055_y = register(new Item().func_77655_b("stick"), "stick");
    public static final Item field_151072_bj = register(new Item().func_77655_b("blazeRod"), "blaze_rod");
    /**
     * Buckets are plain Items with a stack size here, where the game uses ItemBucket, which places
     * and picks up fluids.
     */
    public static final Item field_151133_ar = register(new Item().func_77655_b("bucket").func_77625_d(16), "bucket");
    public static final Item field_151129_at = register(new Item().func_77655_b("bucketLava").func_77642_a(field_151133_ar).func_77625_d(1), "lava_bucket");
    public static final Item field_151008_G = register(new Item().func_77655_b("feather"), "feather");
    public static final Item field_151016_H = register(new Item().func_77655_b("sulphur"), "gunpowder");
    public static final Item field_151137_ax = register(new Item().func_77655_b("redstone"), "redstone");
    public static final Item field_151114_aO = register(new Item().func_77655_b("yellowDust"), "glowstone_dust");
    public static final Item field_151068_bn = register(new ItemPotion().func_77655_b("potion"), "potion");
    public static final Item field_185155_bH = register(new ItemPotion().func_77655_b("splash_potion"), "splash_potion");
    public static final Item field_185159_cQ = register(new ItemShield().func_77655_b("shield"), "shield");

    static {
        Block[] blocks = {Blocks.field_150348_b, Blocks.field_150346_d, Blocks.field_150347_e, Blocks.field_150344_f, Blocks.field_150357_h, Blocks.field_150352_o, Blocks.field_150366_p,
            Blocks.field_150460_al, Blocks.field_150424_aL, Blocks.field_150385_bj, Blocks.field_150381_bn, Blocks.field_150402_ci};
        for (Block block : blocks) {
            ForgeRegistries.ITEMS.register(Item.func_150898_a(block));
        }
    }

    private static Item block(Block block, String name) {
        return register(new ItemBlock(block).func_77655_b(name), name);
    }

    /**
     * The game looks its Items fields up from the registry instead of building and registering
     * them here.
     */
    private static Item register(Item item, String name) {
        ForgeRegistries.ITEMS.register(item.setRegistryName("minecraft:" + name));
        return item;
    }
}
