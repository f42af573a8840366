// Stand-in for Minecraft 1.12.2 (not the game's code): a named player with its inventory, mode flags and open container.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

public class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    protected FoodStats field_71100_bB = new FoodStats();
    public Container field_71069_bz;
    public Container field_71070_bA;
    private final String name;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        this.field_96093_i = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.field_71069_bz = new ContainerPlayer(field_71071_by, !world.field_72995_K, this);
        this.field_71070_bA = field_71069_bz;
    }

    @Override
    public void func_70071_h_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.func_70071_h_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    @Override
    public String func_70005_c_() {
        return name;
    }

    /**
     * This is always 1.62 in this stub; the game lowers the eye height while the player sneaks,
     * sleeps or flies with an elytra.
     */
    @Override
    public float func_70047_e() {
        return 1.62F;
    }

    public FoodStats func_71024_bL() {
        return field_71100_bB;
    }

    // Opens the screen of an inventory; the server player opens its container
    public void func_71007_a(IInventory inventory) {
    }

    // The hands and armor are slots of the inventory
    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        if (slot == EntityEquipmentSlot.MAINHAND) return field_71071_by.func_70448_g();
        if (slot == EntityEquipmentSlot.OFFHAND) return field_71071_by.field_184439_c.get(0);
        return field_71071_by.field_70460_b.get(slot.func_188454_b());
    }

    /**
     * No equip sound plays here, unlike the game's player, which plays one when a hand or armor
     * slot is set.
     */
    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        if (slot == EntityEquipmentSlot.MAINHAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        else if (slot == EntityEquipmentSlot.OFFHAND) field_71071_by.field_184439_c.set(0, stack);
        else field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
    }

    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        FMLNetworkHandler.openGui(this, mod, modGuiId, world, x, y, z);
    }

    // Drops the selected stack (all of it or one), if its item lets it go
    @Nullable
    public EntityItem func_71040_bB(boolean dropAll) {
        ItemStack stack = field_71071_by.func_70448_g();
        if (stack.func_190926_b() || !stack.func_77973_b().onDroppedByPlayer(stack, this)) return null;
        // The taken stack goes straight to func_71019_a; the game first passes it through Forge's
        // toss event, which can cancel the drop.
        return func_71019_a(field_71071_by.func_70298_a(field_71071_by.field_70461_c, dropAll ? stack.func_190916_E() : 1), true);
    }

    @Nullable
    public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
        return func_146097_a(stack, false, traceItem);
    }

    @Nullable
    public EntityItem func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem) {
        if (stack.func_190926_b()) return null;
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3D, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        field_71071_by.func_70443_b(compound.func_150295_c("Inventory", 10));
        field_71071_by.field_70461_c = compound.func_74762_e("SelectedItemSlot");
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74782_a("Inventory", field_71071_by.func_70442_a(new NBTTagList()));
        compound.func_74768_a("SelectedItemSlot", field_71071_by.field_70461_c);
    }
}
