/*
 * Holds eight item slots that can be bound to an external NBTTagCompound, in which case every
 * change is written back into that compound under "save_inventory". Built without a compound, it
 * keeps items only in memory, and func_70296_d writes nothing. Slot changes flow through
 * func_70299_a or func_70298_a into func_70296_d. readFromNBT and writeToNBT are public, so
 * callers can load or save against any compound.
 */
package code.aterstones.legend.inventory;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.items.ItemStackHandler;

public class InventorySaveInv implements IInventory {

	private ItemStackHandler inventory;
	private NBTTagCompound customTag;
	
	public InventorySaveInv(NBTTagCompound customTag) {
		this.inventory = new ItemStackHandler(8) {

			@Override
			public int getSlotLimit(int slot) {
				return 8;
			}
		};
		// The tag is stored before reading, so each slot restored by readFromNBT is also written
		// straight back into the same compound.
		this.customTag = customTag;
		if (customTag != null) readFromNBT(customTag);	
	}
	
	public InventorySaveInv() {
		this(null);
	}

	@Override
	public String func_70005_c_() {
		return "SaveInventory";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public ITextComponent func_145748_c_() {
		return new TextComponentTranslation("container.saveinv");
	}

	@Override
	public int func_70302_i_() {
		return 8;
	}

	@Override
	public boolean func_191420_l() {
		return false;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return this.inventory.getStackInSlot(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack is = func_70301_a(index);
		if (is != null) {
			// With 10 items and a count of 3, the caller gets 3 and 7 remain. With a count of 10
			// or more, the slot becomes empty and the original stack object is returned.
			if (is.func_190916_E() > count) {
				is = is.func_77979_a(count);
				func_70296_d();
			} else
				func_70299_a(index, ItemStack.field_190927_a);
		}
		return is;
	}

	@Nullable
	@Override
	public ItemStack func_70304_b(int index) {
		ItemStack is = func_70301_a(index);
		this.inventory.setStackInSlot(index, ItemStack.field_190927_a);
		return is;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		if(stack == null)
			stack = ItemStack.field_190927_a;
		this.inventory.setStackInSlot(index, stack);
		if (stack.func_190916_E() > func_70297_j_()) {
			stack.func_190920_e(func_70297_j_());
		}
		func_70296_d();
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

    /**
     * Drops each non-empty slot from the player and empties it, then persists once at the end
     * rather than per slot.
     */
    public void dropAllItems(EntityPlayer player) {
        for( int i = 0; i < inventory.getSlots(); i++)
        {
            if(!this.inventory.getStackInSlot( i ).func_190926_b() ) {
                player.func_146097_a( inventory.getStackInSlot( i ), true, false );
                this.inventory.setStackInSlot( i, ItemStack.field_190927_a );
            }
        }
        func_70296_d();
    }

	@Override
	public void func_70296_d() {
		for (int i = 0; i < func_70302_i_(); i++) {
			if (func_70301_a(i) != null && func_70301_a(i).func_190916_E() == 0) {
				this.inventory.setStackInSlot(i, ItemStack.field_190927_a);
			}
		}
		// Unbound inventories skip this, so nothing outside this object records their contents.
		if (customTag != null) writeToNBT(customTag);
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {

	}

	@Override
	public void func_174886_c(EntityPlayer player) {

	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		return true;
	}

	@Override
	public int func_174887_a_(int id) {
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {

	}

	@Override
	public int func_174890_g() {
		return 0;
	}

	@Override
	public void func_174888_l() {
		for (int i = 0; i < this.inventory.getSlots(); i++) {
			this.inventory.setStackInSlot(i, ItemStack.field_190927_a);
		}
	}

	public void writeToNBT(NBTTagCompound compound) {
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < this.inventory.getSlots(); i++) {
			ItemStack item = func_70301_a(i);
			if (item != null) {
				NBTTagCompound comp = new NBTTagCompound();
				comp.func_74768_a("slot", i);
				item.func_77955_b(comp);
				list.func_74742_a(comp);
			}
		}
		compound.func_74782_a("save_inventory", list);
	}

	public void readFromNBT(NBTTagCompound compound) {
		// Clears every slot first, so slots absent from the compound end up empty instead of
		// keeping old items. A missing or non-list entry therefore leaves the inventory empty.
		func_174888_l();
		NBTBase base = compound.func_74781_a("save_inventory");
		if(base != null && base instanceof NBTTagList)
        {
            NBTTagList list = ( NBTTagList ) base;
            for(int i = 0; i < list.func_74745_c(); i++)
            {
                NBTTagCompound comp = list.func_150305_b( i );
                int slot = comp.func_74762_e("slot");
                ItemStack is = new ItemStack( comp );
                // func_70299_a writes the tag back during the loop, but the loop holds the old
                // list object, which writeToNBT replaces rather than changes.
                func_70299_a( slot, is );
            }
        }
	}

	public boolean isUseableByPlayer( EntityPlayer player )
	{
		return true;
	}
}
