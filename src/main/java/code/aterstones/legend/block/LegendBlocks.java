/*
 * Holds the mod's block instances as static final fields and registers the blocks, their item
 * forms and their inventory models. registerBlocks and registerBlockItems first register the two
 * @Ignore light blocks by hand, then walk the Block fields that ReflectUtil returns for this
 * class, using each entry's key as the registry name. registerRenderers reads the same fields as a
 * map and builds a legendmod model location from each key. Forge fires the block registry event
 * before the item one, so the ItemBlock wrappers wrap blocks that are already registered.
 */
package code.aterstones.legend.block;

import code.aterstones.legend.creativetabs.LegendTabs;
import code.aterstones.legend.util.Ignore;
import code.aterstones.legend.util.ReflectUtil;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;

public class LegendBlocks {

    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        // The @Ignore blocks are skipped by the reflective scan and registered by hand
        event.getRegistry().register(LegendBlocks.dirtLight.setRegistryName("dirtLight"));
        event.getRegistry().register(LegendBlocks.stoneLight.setRegistryName("stoneLight"));

        for(ReflectUtil.FieldEntry<Block> entry : ReflectUtil.getFieldEntrys(Block.class, LegendBlocks.class, null))
            event.getRegistry().register(entry.entry.setRegistryName(entry.key));
    }

    public static void registerBlockItems(RegistryEvent.Register<Item> event) {
        // The @Ignore blocks are skipped by the reflective scan and registered by hand
        event.getRegistry().register(new ItemBlock(LegendBlocks.dirtLight).setRegistryName("dirtLight"));
        event.getRegistry().register(new ItemBlock(LegendBlocks.stoneLight).setRegistryName("stoneLight"));

        // A new ItemBlock is made per block and given the block's own key, so each item name
        // matches its block name.
        for(ReflectUtil.FieldEntry<Block> entry : ReflectUtil.getFieldEntrys(Block.class, LegendBlocks.class, null))
            event.getRegistry().register(new ItemBlock(entry.entry).setRegistryName(entry.key));
    }

//////////////////////////////////////////////////////////////////////////

    public static final BlockCrystalOre crystalOre;
    public static final BlockNetherOre netherOre;
    /**
     * Lit and unlit furnaces are separate block instances built with true and false, and each gets
     * its own registry entry.
     */
    public static final BlockIronFurnace ironFurnace;
    public static final BlockIronFurnace lit_ironFurnace;
    public static final BlockDiamondFurnace diamondFurnace;
    public static final BlockDiamondFurnace lit_diamondFurnace;
    public static final BlockOrkusTable orkus_table;
    public static final BlockCitrinOre citrinOre;
    public static final BlockWupsifant wupsifant;
    public static final BlockRedQuartz redQuartz;

    /**
     * Typed as plain Block because the chained builder calls after setDropStack return Block.
     */
    @Ignore public static final Block dirtLight;
    @Ignore public static final Block stoneLight;

    static {
        // Each final field must be assigned exactly once here. A new Block field declared above is
        // then picked up by the reflective registration under its key.
        crystalOre      = new BlockCrystalOre();
        netherOre       = new BlockNetherOre();
        ironFurnace     = new BlockIronFurnace(false);
        lit_ironFurnace = new BlockIronFurnace(true);
        diamondFurnace      = new BlockDiamondFurnace(false);
        lit_diamondFurnace  = new BlockDiamondFurnace(true);
        orkus_table     = new BlockOrkusTable("BlockOrkusTable");
        citrinOre       = new BlockCitrinOre();
        wupsifant       = new BlockWupsifant();
        redQuartz       = new BlockRedQuartz();

        // Each light block drops a copy of the stack passed to setDropStack instead of itself.
        dirtLight  = new BlockDrop(Material.field_151578_c).setDropStack(new ItemStack(Blocks.field_150346_d)).func_149663_c("BlockDirtLight").func_149647_a(LegendTabs.legendTab).func_149715_a(1.0f).func_149711_c(1.0f).func_149752_b(2.0f);
        stoneLight = new BlockDrop(Material.field_151576_e).setDropStack(new ItemStack(Blocks.field_150347_e)).func_149663_c("BlockStoneLight").func_149647_a(LegendTabs.legendTab).func_149715_a(1.0f).func_149711_c(1.0f).func_149752_b(2.0f);
    }

//////////////////////////////////////////////////////////////////////////

    public static void registerRenderers() {
        // The light blocks reuse the vanilla dirt and stone models
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(LegendBlocks.dirtLight),  0, new ModelResourceLocation("minecraft:dirt",  "inventory"));
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(LegendBlocks.stoneLight), 0, new ModelResourceLocation("minecraft:stone", "inventory"));

        // Model names reuse the keys used as registry names, so a legendmod model must exist under
        // each key.
        for(Map.Entry<String, Block> entry : ReflectUtil.getFieldsOfTypeWN(Block.class, LegendBlocks.class, null).entrySet())
            ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(entry.getValue()), 0, new ModelResourceLocation("legendmod:" + entry.getKey(), "inventory"));
    }
}
