// Stand-in for Minecraft 1.12.2 (not the game's code): a furnace (slot 0 input, 1 fuel, 2 output) that burns fuel and smelts by FurnaceRecipes.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

public class TileEntityFurnace extends TileEntity implements IInventory, ITickable {
    private NonNullList<ItemStack> furnaceItemStacks = NonNullList.func_191197_a(3, ItemStack.field_190927_a);
    private int furnaceBurnTime;
    private int currentItemBurnTime;
    private int cookTime;
    private int totalCookTime;
    private String furnaceCustomName;

    public int func_70302_i_() {
        return furnaceItemStacks.size();
    }

    public boolean func_191420_l() {
        for (ItemStack stack : furnaceItemStacks)
            if (!stack.func_190926_b()) return false;
        return true;
    }

    public ItemStack func_70301_a(int index) {
        return furnaceItemStacks.get(index);
    }

    /**
     * Here and in the removal below, an index outside 0 to 2 throws, where the game returns an
     * empty stack.
     */
    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = furnaceItemStacks.get(index);
        if (stack.func_190926_b() || count <= 0) return ItemStack.field_190927_a;
        ItemStack taken = stack.func_77946_l();
        taken.func_190920_e(Math.min(count, stack.func_190916_E()));
        stack.func_190918_g(taken.func_190916_E());
        return taken;
    }

    public ItemStack func_70304_b(int index) {
        ItemStack stack = furnaceItemStacks.get(index);
        furnaceItemStacks.set(index, ItemStack.field_190927_a);
        return stack;
    }

    // A new kind of input restarts the cooking
    public void func_70299_a(int index, ItemStack stack) {
        ItemStack old = furnaceItemStacks.get(index);
        boolean same = !stack.func_190926_b() && stack.func_77969_a(old) && ItemStack.func_77970_a(stack, old);
        furnaceItemStacks.set(index, stack);
        if (stack.func_190916_E() > func_70297_j_()) stack.func_190920_e(func_70297_j_());
        if (index == 0 && !same) {
            totalCookTime = func_174904_a(stack);
            cookTime = 0;
            func_70296_d();
        }
    }

    public String func_70005_c_() {
        return func_145818_k_() ? furnaceCustomName : "container.furnace";
    }

    public boolean func_145818_k_() {
        return furnaceCustomName != null && !furnaceCustomName.isEmpty();
    }

    public ITextComponent func_145748_c_() {
        return func_145818_k_() ? new TextComponentString(func_70005_c_()) : new TextComponentTranslation(func_70005_c_());
    }

    public int func_70297_j_() {
        return 64;
    }

    public boolean func_145950_i() {
        return furnaceBurnTime > 0;
    }

    public void func_73660_a() {
        boolean wasBurning = func_145950_i();
        boolean changed = false;
        if (func_145950_i()) furnaceBurnTime--;
        if (field_145850_b == null || !field_145850_b.field_72995_K) {
            ItemStack fuel = furnaceItemStacks.get(1);
            boolean canSmelt = func_145948_k();
            if (!func_145950_i() && canSmelt && !fuel.func_190926_b()) {
                furnaceBurnTime = func_145952_a(fuel);
                currentItemBurnTime = furnaceBurnTime;
                if (func_145950_i()) {
                    // A fuel stack used up here stays empty; the game puts the item's container,
                    // such as an empty bucket, in the fuel slot.
                    fuel.func_190918_g(1);
                    changed = true;
                }
            }
            if (func_145950_i() && canSmelt) {
                if (++cookTime >= totalCookTime) {
                    cookTime = 0;
                    totalCookTime = func_174904_a(furnaceItemStacks.get(0));
                    func_145949_j();
                    changed = true;
                }
            } else if (cookTime > 0) {
                cookTime = func_145950_i() ? 0 : Math.max(0, cookTime - 2);
            }
            // Only marks a change; the game also swaps the block between lit and unlit furnace
            // here.
            if (wasBurning != func_145950_i()) changed = true;
        }
        if (changed) func_70296_d();
    }

    public int func_174904_a(ItemStack stack) {
        return 200;
    }

    private boolean func_145948_k() {
        ItemStack input = furnaceItemStacks.get(0);
        if (input.func_190926_b()) return false;
        ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(input);
        if (result.func_190926_b()) return false;
        ItemStack output = furnaceItemStacks.get(2);
        if (output.func_190926_b()) return true;
        if (!output.func_77969_a(result)) return false;
        int count = output.func_190916_E() + result.func_190916_E();
        return count <= func_70297_j_() && count <= output.func_77976_d();
    }

    public void func_145949_j() {
        if (!func_145948_k()) return;
        ItemStack input = furnaceItemStacks.get(0);
        ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(input);
        ItemStack output = furnaceItemStacks.get(2);
        if (output.func_190926_b()) furnaceItemStacks.set(2, result.func_77946_l());
        else output.func_190917_f(result.func_190916_E());
        input.func_190918_g(1);
    }

    /**
     * Knows six items and gives 0 for every other; the game also burns wooden blocks, tools and
     * more, and asks Forge events.
     */
    public static int func_145952_a(ItemStack stack) {
        if (stack.func_190926_b()) return 0;
        Item item = stack.func_77973_b();
        if (item == Item.func_150898_a(Blocks.field_150344_f)) return 300;
        if (item == Item.func_150898_a(Blocks.field_150402_ci)) return 16000;
        if (item == Items.field_151055_y) return 100;
        if (item == Items.field_151044_h) return 1600;
        if (item == Items.field_151072_bj) return 2400;
        if (item == Items.field_151129_at) return 20000;
        return 0;
    }

    public static boolean func_145954_b(ItemStack stack) {
        return func_145952_a(stack) > 0;
    }

    public boolean func_94041_b(int index, ItemStack stack) {
        // The game also accepts an empty bucket in the fuel slot unless one is already there.
        return index == 2 ? false : (index != 1 || func_145954_b(stack));
    }

    public boolean func_70300_a(EntityPlayer player) {
        // Ignores the player; the game also requires them within a squared distance of 64 from the
        // furnace's center.
        return field_145850_b.func_175625_s(field_174879_c) == this;
    }

    public void func_174889_b(EntityPlayer player) {
    }

    public void func_174886_c(EntityPlayer player) {
    }

    public int func_174887_a_(int id) {
        switch (id) {
            case 0: return furnaceBurnTime;
            case 1: return currentItemBurnTime;
            case 2: return cookTime;
            case 3: return totalCookTime;
            default: return 0;
        }
    }

    public void func_174885_b(int id, int value) {
        switch (id) {
            case 0: furnaceBurnTime = value; break;
            case 1: currentItemBurnTime = value; break;
            case 2: cookTime = value; break;
            case 3: totalCookTime = value; break;
            default: break;
        }
    }

    public int func_174890_g() {
        return 4;
    }

    public void func_174888_l() {
        for (int i = 0; i < furnaceItemStacks.size(); i++) furnaceItemStacks.set(i, ItemStack.field_190927_a);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        func_174888_l();
        NBTTagList items = compound.func_150295_c("Items", 10);
        for (int i = 0; i < items.func_74745_c(); i++) {
            NBTTagCompound tag = items.func_150305_b(i);
            furnaceItemStacks.set(tag.func_74762_e("Slot"), new ItemStack(tag));
        }
        furnaceBurnTime = compound.func_74762_e("BurnTime");
        cookTime = compound.func_74762_e("CookTime");
        totalCookTime = compound.func_74762_e("CookTimeTotal");
        currentItemBurnTime = func_145952_a(furnaceItemStacks.get(1));
        if (compound.func_74764_b("CustomName")) furnaceCustomName = compound.func_74779_i("CustomName");
    }

    @Override
    public NBTTagCompound func_145841_b(NBTTagCompound compound) {
        super.func_145841_b(compound);
        compound.func_74768_a("BurnTime", furnaceBurnTime);
        compound.func_74768_a("CookTime", cookTime);
        compound.func_74768_a("CookTimeTotal", totalCookTime);
        NBTTagList items = new NBTTagList();
        for (int i = 0; i < furnaceItemStacks.size(); i++) {
            if (furnaceItemStacks.get(i).func_190926_b()) continue;
            NBTTagCompound tag = new NBTTagCompound();
            // Writes Slot as an int; the game stores it as a byte and skips out-of-range slots on
            // reading.
            tag.func_74768_a("Slot", i);
            furnaceItemStacks.get(i).func_77955_b(tag);
            items.func_74742_a(tag);
        }
        compound.func_74782_a("Items", items);
        if (func_145818_k_()) compound.func_74778_a("CustomName", furnaceCustomName);
        return compound;
    }
}
