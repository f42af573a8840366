// Stand-in for Minecraft 1.12.2 (not the game's code): block data at a position, with a registry of ids for saving and loading.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    private static final Map<ResourceLocation, Class<? extends TileEntity>> REGISTRY = new HashMap<ResourceLocation, Class<? extends TileEntity>>();

    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;
    protected boolean field_145846_f;

    public static void func_190560_a(String id, Class<? extends TileEntity> clazz) {
        REGISTRY.put(new ResourceLocation(id), clazz);
    }

    @Nullable
    public static ResourceLocation func_190559_a(Class<? extends TileEntity> clazz) {
        for (Map.Entry<ResourceLocation, Class<? extends TileEntity>> entry : REGISTRY.entrySet())
            if (entry.getValue() == clazz) return entry.getKey();
        return null;
    }

    public World func_145831_w() {
        return field_145850_b;
    }

    public void func_145834_a(World world) {
        this.field_145850_b = world;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public void func_174878_a(BlockPos pos) {
        this.field_174879_c = pos;
    }

    public void func_145839_a(NBTTagCompound compound) {
        field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    public NBTTagCompound func_145841_b(NBTTagCompound compound) {
        ResourceLocation id = func_190559_a(getClass());
        // Without a registered id the stub writes none; the game throws for a class missing its
        // mapping.
        if (id != null) compound.func_74778_a("id", id.toString());
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    /**
     * Does nothing; the game marks the chunk changed and updates nearby comparators.
     */
    public void func_70296_d() {
    }

    public boolean func_145837_r() {
        return field_145846_f;
    }

    public void func_145843_s() {
        field_145846_f = true;
    }

    public void func_145829_t() {
        field_145846_f = false;
    }

    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        return oldState.func_177230_c() != newState.func_177230_c();
    }
}
