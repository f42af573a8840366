// Stand-in for Minecraft 1.12.2 (not the game's code): a block type with its settings, states and drops.
package net.minecraft.block;

import java.util.List;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Holds a block's settings and one default state; drop-with-chance gets stacks from getDrops,
 * which uses the count, item and damage hooks, and spawns each stack that passes the roll.
 */
public class Block extends IForgeRegistryEntry.Impl<Block> {
    protected static final Random RANDOM = new Random();

    protected final Material field_149764_J;
    protected SoundType field_149762_H = SoundType.field_185851_d;
    protected float field_149782_v;
    protected float field_149781_w;
    protected int field_149784_t;
    private CreativeTabs displayOnCreativeTab;
    private String unlocalizedName = "";
    private String harvestTool;
    private int harvestLevel = -1;
    protected final BlockStateContainer field_176227_L;
    private final IBlockState defaultBlockState;

    public Block(Material material) {
        this.field_149764_J = material;
        // Built directly, so a subclass cannot supply properties through the game's overridable
        // createBlockState.
        this.field_176227_L = new BlockStateContainer(this);
        this.defaultBlockState = field_176227_L.func_177621_b();
    }

    public final IBlockState func_176223_P() {
        return defaultBlockState;
    }

    public int func_176201_c(IBlockState state) {
        return 0;
    }

    public Material func_149688_o(IBlockState state) {
        return field_149764_J;
    }

    public Block func_149711_c(float hardness) {
        this.field_149782_v = hardness;
        if (field_149781_w < hardness * 5.0F) field_149781_w = hardness * 5.0F;
        return this;
    }

    public Block func_149752_b(float resistance) {
        this.field_149781_w = resistance * 3.0F;
        return this;
    }

    public Block func_149715_a(float light) {
        this.field_149784_t = (int) (15.0F * light);
        return this;
    }

    public Block func_149647_a(CreativeTabs tab) {
        this.displayOnCreativeTab = tab;
        return this;
    }

    public CreativeTabs func_149708_J() {
        return displayOnCreativeTab;
    }

    protected Block func_149672_a(SoundType sound) {
        this.field_149762_H = sound;
        return this;
    }

    public Block func_149663_c(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public void setHarvestLevel(String toolClass, int level) {
        this.harvestTool = toolClass;
        this.harvestLevel = level;
    }

    public boolean func_149686_d(IBlockState state) {
        return true;
    }

    public boolean func_149662_c(IBlockState state) {
        return true;
    }

    // Drops
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_150898_a(this);
    }

    public int func_149745_a(Random random) {
        return 1;
    }

    public int func_149679_a(int fortune, Random random) {
        return func_149745_a(random);
    }

    public int quantityDropped(IBlockState state, int fortune, Random random) {
        return func_149679_a(fortune, random);
    }

    public int func_180651_a(IBlockState state) {
        return 0;
    }

    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        Random rand = world instanceof World ? ((World) world).field_73012_v : RANDOM;
        int count = quantityDropped(state, fortune, rand);
        for (int i = 0; i < count; i++) {
            Item item = func_180660_a(state, rand, fortune);
            if (item != Items.field_190931_a) drops.add(new ItemStack(item, 1, func_180651_a(state)));
        }
    }

    @Deprecated
    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        NonNullList<ItemStack> drops = NonNullList.func_191196_a();
        getDrops(drops, world, pos, state, fortune);
        return drops;
    }

    public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune) {
        return 0;
    }

    /**
     * Always metadata 0 in this stub, while the game uses the state's metadata when the item has
     * subtypes.
     */
    protected ItemStack func_180643_i(IBlockState state) {
        return new ItemStack(Item.func_150898_a(this), 1, 0);
    }

    public void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
        func_180653_a(world, pos, state, 1.0F, fortune);
    }

    public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
        // No HarvestDropsEvent is posted and snapshot restores are not checked, unlike Forge, so
        // listeners never change the drops or the chance.
        if (world.field_72995_K) return;
        for (ItemStack stack : getDrops(world, pos, state, fortune))
            if (world.field_73012_v.nextFloat() <= chance) func_180635_a(world, pos, stack);
    }

    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        if (world.field_72995_K || stack.func_190926_b()) return;
        // Spawns at the exact block center with no pickup delay and no doTileDrops check, while
        // the game adds a random offset.
        world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
    }

    // World callbacks
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_176213_c(World world, BlockPos pos, IBlockState state) {
    }

    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        if (hasTileEntity(state) && !(this instanceof BlockContainer)) world.func_175713_t(pos);
    }

    public boolean hasTileEntity(IBlockState state) {
        return this instanceof ITileEntityProvider;
    }

    public TileEntity createTileEntity(World world, IBlockState state) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state)) : null;
    }

    @Override
    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }
}
