// Stand-in for Minecraft 1.12.2 (not the game's code): blocks by position (unset = air), tile entities and entities kept in maps and lists.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final WorldProvider field_73011_w;
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
    public final List<Entity> field_73007_j = new ArrayList<Entity>();
    public final List<TileEntity> field_147482_g = new ArrayList<TileEntity>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();
    private final Map<Integer, Entity> entitiesById = new HashMap<Integer, Entity>();
    private long totalTime = 0L;

    public World(int dimension, boolean isRemote) {
        this(new WorldProvider(dimension), isRemote);
    }

    public World(WorldProvider provider, boolean isRemote) {
        this.field_73011_w = provider;
        this.field_72995_K = isRemote;
    }

    // Blocks
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /**
     * The flags are ignored, so no neighbours are updated and no change is sent to clients, unlike
     * Minecraft, where bit 1 notifies neighbours and bit 2 sends the change to clients.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() >= func_72800_K()) return false;
        IBlockState old = func_180495_p(pos);
        if (old == state) return false;
        Block oldBlock = old.func_177230_c();
        Block block = state.func_177230_c();
        if (block == Blocks.field_150350_a) blocks.remove(pos);
        else blocks.put(pos, state);
        if (oldBlock != block && !field_72995_K) oldBlock.func_180663_b(this, pos, old);
        TileEntity te = tileEntities.get(pos);
        if (te != null && te.shouldRefresh(this, pos, old, state)) func_175713_t(pos);
        if (oldBlock != block && !field_72995_K) block.func_176213_c(this, pos, state);
        if (block.hasTileEntity(state) && tileEntities.get(pos) == null) {
            TileEntity created = block.createTileEntity(this, state);
            if (created != null) func_175690_a(pos, created);
        }
        return true;
    }

    public boolean func_175698_g(BlockPos pos) {
        return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        IBlockState state = func_180495_p(pos);
        if (state.func_177230_c() == Blocks.field_150350_a) return false;
        if (dropBlock) state.func_177230_c().func_176226_b(this, pos, state, 0);
        return func_175698_g(pos);
    }

    public int func_72800_K() {
        return 256;
    }

    public int func_72940_L() {
        return func_72800_K();
    }

    /**
     * Empty in this stub, while Minecraft passes the update on to the world's listeners.
     */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
    }

    // Tile entities
    @Nullable
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public void func_175690_a(BlockPos pos, @Nullable TileEntity te) {
        func_175713_t(pos);
        if (te == null) return;
        te.func_145834_a(this);
        te.func_174878_a(pos);
        te.func_145829_t();
        tileEntities.put(pos, te);
        field_147482_g.add(te);
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity te = tileEntities.remove(pos);
        if (te != null) {
            te.func_145843_s();
            field_147482_g.remove(te);
        }
    }

    // Entities
    public boolean func_72838_d(Entity entity) {
        // This always adds the entity and returns true, while Minecraft returns false when the
        // entity's chunk is not loaded or its join event is cancelled.
        field_72996_f.add(entity);
        entitiesById.put(entity.func_145782_y(), entity);
        if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
        return true;
    }

    @Nullable
    public Entity func_73045_a(int id) {
        return entitiesById.get(id);
    }

    public boolean func_72942_c(Entity entity) {
        field_73007_j.add(entity);
        return true;
    }

    // Ticks the tile entities that tick, and advances the world time
    public void func_72939_s() {
        totalTime++;
        for (TileEntity te : new ArrayList<TileEntity>(field_147482_g))
            if (te instanceof ITickable && !te.func_145837_r()) ((ITickable) te).func_73660_a();
    }

    /**
     * A fixed seed of 0, while Minecraft returns the seed stored with the world.
     */
    public long func_72905_C() {
        return 0L;
    }

    @Nullable
    public MinecraftServer func_73046_m() {
        return null;
    }

    /**
     * Nothing is played or sent here, while Minecraft notifies the world's listeners.
     */
    public void func_184148_a(@Nullable EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
    }
}
