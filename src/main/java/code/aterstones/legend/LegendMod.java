/*
 * Boots the mod through Forge's lifecycle. preInit subscribes this instance to the event bus so
 * its registry handlers receive blocks, items, potions, potion types, enchantments and entities,
 * then registers the GUI handler and four network messages and starts the sided proxy. init later
 * registers tile entities, world generators, furnace and sword recipes, and further event
 * listeners before the proxy's own init. Client-side custom save inventory data sits in a static
 * field behind a getter and setter, and sendCustomSaveInv pushes such data from the server to one
 * player as message id 2.
 */
package code.aterstones.legend;

import code.aterstones.legend.block.LegendBlocks;
import code.aterstones.legend.capablitity.TitanCapabilityHandler;
import code.aterstones.legend.enchantments.LegendEnchantments;
import code.aterstones.legend.enchantments.packets.EnchantmentPacketHandler;
import code.aterstones.legend.enchantments.packets.PacketExecuteEnchantment;
import code.aterstones.legend.entity.LegendEntities;
import code.aterstones.legend.generator.OreGenerator;
import code.aterstones.legend.generator.RedQuartzGenerator;
import code.aterstones.legend.generator.StructureGenerator;
import code.aterstones.legend.gui.TitanGuiHandler;
import code.aterstones.legend.item.CooldownRemover;
import code.aterstones.legend.item.ItemLegendSword;
import code.aterstones.legend.item.LegendItems;
import code.aterstones.legend.packet.LegendChannel;
import code.aterstones.legend.packet.LegendPacketHandler;
import code.aterstones.legend.packet.PacketUpdateBowType;
import code.aterstones.legend.potion.LegendPotions;
import code.aterstones.legend.proxies.LegendProxy;
import code.aterstones.legend.recipes.IronFurnaceRecipes;
import code.aterstones.legend.recipes.LegendRecipeGenerator;
import code.aterstones.legend.recipes.LegendSwordRecipe;
import code.aterstones.legend.saveinv.CustomSaveInvHandler;
import code.aterstones.legend.saveinv.LegendSaveInvPacketHandler;
import code.aterstones.legend.saveinv.PacketOpenSaveInventory;
import code.aterstones.legend.saveinv.PacketSendCustomSaveInv;
import code.aterstones.legend.tileentities.TileEntityDiamondFurnace;
import code.aterstones.legend.tileentities.TileEntityIronFurnace;
import code.aterstones.legend.tileentities.TileEntityOrkusTable;
import code.aterstones.legend.util.Scheduler;

import net.minecraft.block.Block;
import net.minecraft.block.state.pattern.BlockMatcher;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionType;
import net.minecraft.potion.PotionUtils;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.RecipeSorter;

@Mod(modid = "legendmod", name = "LegendMod", version = "4", acceptedMinecraftVersions = "[1.12.2]")
public class LegendMod {
    /**
     * FML fills this with the loaded mod object for modid legendmod; getInstance returns it.
     */
    @Mod.Instance("legendmod")
    private static LegendMod instance;

    /**
     * FML assigns the client or server proxy class according to the running side, before preInit
     * calls proxy.preInit.
     */
    @SidedProxy(clientSide = "code.aterstones.legend.proxies.LegendClientProxy", serverSide = "code.aterstones.legend.proxies.LegendServerProxy")
    public static LegendProxy proxy;

    private Configuration config;

    /**
     * GUI ids, returned again by getGuiBackpackIndex and getGuiSaveinvIndex.
     */
    public static final int GUI_BACKPACK_INDEX = 0;
    public static final int GUI_SAVEINV_INDEX = 1;

    /**
     * One Scheduler is created at class load and shared by every caller of getScheduler.
     */
    private static Scheduler scheduler = new Scheduler();

    /**
     * SideOnly strips this field and the getter and setter below from the server, so server code
     * must never reach them.
     */
    @SideOnly(Side.CLIENT)
    private static NBTTagCompound clientCustomSaveInv;

    @SideOnly(Side.CLIENT)
    public static NBTTagCompound getCustomSaveInv() {
        return clientCustomSaveInv;
    }

    @SideOnly(Side.CLIENT)
    public static void setCustomSaveInv(NBTTagCompound customSaveInv) {
        LegendMod.clientCustomSaveInv = customSaveInv;
    }

    /**
     * Runs on the server: wraps the tag in a PacketSendCustomSaveInv and sends it to that one
     * player, where the handler registered for id 2 on the client side receives it.
     */
    public static void sendCustomSaveInv(EntityPlayerMP player, NBTTagCompound customSaveInv) {
        LegendChannel.getChannel().sendTo(new PacketSendCustomSaveInv(customSaveInv), player);
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The registry events below come after preInit.
        registerListener(this);
        registerGuis();
        proxy.preInit();
        // Each message class gets its own discriminator (0 to 3) and the side that receives it.
        // Client and server must pair the same ids with the same classes, so renumbering breaks
        // the link; only id 2 flows from server to client.
        LegendChannel.getChannel().registerMessage(new LegendPacketHandler(), PacketUpdateBowType.class, 0, Side.SERVER);
        LegendChannel.getChannel().registerMessage(new LegendSaveInvPacketHandler(), PacketOpenSaveInventory.class, 1, Side.SERVER);
        LegendChannel.getChannel().registerMessage(new CustomSaveInvHandler(), PacketSendCustomSaveInv.class, 2, Side.CLIENT);
        LegendChannel.getChannel().registerMessage(new EnchantmentPacketHandler(), PacketExecuteEnchantment.class, 3, Side.SERVER);
        // Registers the custom sword recipe class with RecipeSorter as a shapeless recipe, sorted
        // after the vanilla shapeless ones.
        RecipeSorter.register("legendmod:swordrecipe", LegendSwordRecipe.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Forge fires the registry events between preInit and init, so the blocks and items these
        // steps use are already registered.
        registerTileEntities();
        registerGenerators();
        registerRecipes();
        LegendPotions.registerRecipes();
        // Each object is subscribed to the Forge event bus, including the parachute object from
        // LegendItems itself.
        registerListener(new TitanCapabilityHandler());
        registerListener(LegendItems.parachute);
        registerListener(new CooldownRemover());
        proxy.init();
    }

    @SubscribeEvent
    public void registerBlocks(RegistryEvent.Register<Block> event) {
        LegendBlocks.registerBlocks(event);
    }

    @SubscribeEvent
    public void registerItems(RegistryEvent.Register<Item> event) {
        // Items and block items go into the same item registry here, so their names must not
        // clash.
        LegendItems.registerItems(event);
        LegendBlocks.registerBlockItems(event);
    }

    @SubscribeEvent
    public void registerPotions(RegistryEvent.Register<Potion> event) {
        LegendPotions.registerPotions(event);
    }

    @SubscribeEvent
    public void registerPotionTypes(RegistryEvent.Register<PotionType> event) {
        LegendPotions.registerPotionTypes(event);
    }

    @SubscribeEvent
    public void registerEnchantments(RegistryEvent.Register<Enchantment> event) {
        LegendEnchantments.registerEnchantments(event);
    }

    @SubscribeEvent
    public void registerEntities(RegistryEvent.Register<EntityEntry> event) {
        LegendEntities.registerEntities(event);
    }

    public void registerListener(Object listener) {
        MinecraftForge.EVENT_BUS.register(listener);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {}

    public void registerTileEntities() {
        GameRegistry.registerTileEntity(TileEntityIronFurnace.class, "legendmod:iron_furnace_tile_entity");
        GameRegistry.registerTileEntity(TileEntityDiamondFurnace.class, "legendmod:diamond_furnace_tile_entity");
        GameRegistry.registerTileEntity(TileEntityOrkusTable.class, "legendmod:orkus_table");
    }

    public void registerGenerators() {
        // All five generators share weight 10. The third OreGenerator call also takes a dimension
        // and a BlockMatcher built on Blocks.field_150424_aL.
        GameRegistry.registerWorldGenerator(new OreGenerator(LegendBlocks.crystalOre, 8, 1, 0, 16), 10);
        GameRegistry.registerWorldGenerator(new OreGenerator(LegendBlocks.citrinOre, 8, 4, 20, 50), 10);
        GameRegistry.registerWorldGenerator(new OreGenerator(LegendBlocks.netherOre, OreGenerator.Dimension.NETHER, 8, 20, 0, 256, BlockMatcher.func_177642_a(Blocks.field_150424_aL)), 10);
        GameRegistry.registerWorldGenerator(new StructureGenerator(), 10);
        GameRegistry.registerWorldGenerator(new RedQuartzGenerator(), 10);
    }

    public void registerGuis() {
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new TitanGuiHandler());
    }

    public void registerRecipes() {
        // Each entry maps one input stack to one output stack, with an int (400, 300 or 200 here)
        // and 1.0F. The citrin input is the ore block's own item, which BlockCitrinOre drops when
        // mined.
        IronFurnaceRecipes.addRecipe(new ItemStack(LegendItems.legendPowder), new ItemStack(LegendItems.legendIngot), 400, 1.0F);
        IronFurnaceRecipes.addRecipe(new ItemStack(LegendItems.netherShard), new ItemStack(LegendItems.netherIngot), 300, 1.0F);
        IronFurnaceRecipes.addRecipe(new ItemStack(LegendBlocks.citrinOre), new ItemStack(LegendItems.citrinIngot), 300, 1.0F);
        IronFurnaceRecipes.addRecipe(new ItemStack(Blocks.field_150352_o), new ItemStack(Items.field_151043_k), 200, 1.0F);
        IronFurnaceRecipes.addRecipe(new ItemStack(Blocks.field_150366_p), new ItemStack(Items.field_151042_j), 200, 1.0F);

        // effects, potionTypes and potionCount are parallel arrays of ten, where index i in each
        // describes one variant, so all three must keep the same length and order. Entries 5 to 9
        // repeat the types of 0 to 4 with a 2 suffix and count 8 instead of 4; for example, index
        // 5 pairs poison2 with index 0's type and 8.
        String[] effects = arrayOf("poison", "fire", "weakness", "wither", "blindness", "poison2", "fire2", "weakness2", "wither2", "blindness2");
        PotionType[] potionTypes = arrayOf(PotionTypes.field_185254_z, PotionTypes.field_185241_m, PotionTypes.field_185226_I, PotionTypes.field_185252_x, PotionTypes.field_185234_f,
                PotionTypes.field_185254_z, PotionTypes.field_185241_m, PotionTypes.field_185226_I, PotionTypes.field_185252_x, PotionTypes.field_185234_f);
        // Integer, not int, because arrayOf is generic and the values are boxed.
        Integer[] potionCount = arrayOf(4, 4, 4, 4, 4, 8, 8, 8, 8, 8);
        LegendRecipeGenerator.generateSwordRecipes(ItemLegendSword.legend, LegendItems.legendSword, effects, potionTypes, potionCount);
        LegendRecipeGenerator.generateSwordRecipes(ItemLegendSword.nether, LegendItems.netherSword, effects, potionTypes, potionCount);
        // The diamond call passes an extra ToolMaterial and a vanilla item but shares the same
        // three arrays as every other sword.
        LegendRecipeGenerator.generateSwordRecipes(Item.ToolMaterial.DIAMOND, Items.field_151048_u, LegendItems.diamondSword, effects, potionTypes, potionCount);
        LegendRecipeGenerator.generateSwordRecipes(ItemLegendSword.citrin, LegendItems.citrinSword, effects, potionTypes, potionCount);
        LegendRecipeGenerator.generateSwordRecipes(ItemLegendSword.legendGreat, LegendItems.titanGreatSword, effects, potionTypes, potionCount);
        LegendRecipeGenerator.generateSwordRecipes(ItemLegendSword.citrinGreat, LegendItems.citrinGreatSword, effects, potionTypes, potionCount);
        LegendRecipeGenerator.generateSwordRecipes(ItemLegendSword.netherGreat, LegendItems.netherGreatSword, effects, potionTypes, potionCount);
        LegendRecipeGenerator.generateSwordRecipes(ItemLegendSword.diamondGreat, LegendItems.diamondGreatSword, effects, potionTypes, potionCount);
    }

    /**
     * Builds a fresh ItemStack of Items.field_151068_bn, hands it with the type to
     * PotionUtils.func_185188_a and returns what that call gives back.
     */
    public static ItemStack getPotion(PotionType type) {
        return PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), type);
    }

    public static LegendMod getInstance() {
        return instance;
    }

    /**
     * The caller's arguments arrive as one array that is returned as is, which lets the arrays in
     * registerRecipes be written inline.
     */
    @SuppressWarnings("unchecked")
    private static <T> T[] arrayOf(T...t) {
        return t;
    }

    public Configuration getConfig() {
        return this.config;
    }

    public static int getGuiBackpackIndex() {
        return GUI_BACKPACK_INDEX;
    }

    public static int getGuiSaveinvIndex() {
        return GUI_SAVEINV_INDEX;
    }

    public static Scheduler getScheduler() {
        return scheduler;
    }
}
