/*
 * A recipe that gives a sword of one tool material an effect. It matches a qualifying sword plus
 * enough extra stacks equal to input. The result is a copy of output that carries the sword's NBT
 * and its func_77952_i value, with the effect applied by LegendSwordEnchantments. When extraCount
 * is above 4, a sword that already has the effect's prefix qualifies and needs only half the extra
 * stacks. Crafting clears the whole grid.
 */
package code.aterstones.legend.recipes;

import code.aterstones.legend.enchantment.LegendSwordEnchantments;
import code.aterstones.legend.item.ItemLegendSword;
import code.aterstones.legend.item.LegendItems;

import javax.annotation.Nullable;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Custom special recipe for swords that changes their potion effects when attacking
 */
public class LegendSwordRecipe implements IRecipe {

    /**
     * The material is compared by name with the sword's func_150932_j string, not by reference.
     */
    private Item.ToolMaterial inputMaterial;
    /**
     * This may be null; getMainInput then works the sword out from inputMaterial.
     */
    private Item mainInput;
    private ItemStack input;
    private ItemStack output;
    private int extraCount;
    private String effect;

    private ResourceLocation registryName = null;

    public LegendSwordRecipe(ItemStack extraInput, Item mainInput, Item.ToolMaterial inputMaterial, ItemStack output, String effect, int extraCount) {
        this.input = extraInput;
        // The output is copied first so the caller's stack is not enchanted. The copy then gets
        // the effect, so func_77571_b shows it.
        this.output = output.func_77946_l();
        this.extraCount = extraCount;
        this.effect = effect;
        this.inputMaterial = inputMaterial;
        this.mainInput = mainInput;

        LegendSwordEnchantments.applyEnchantment(effect, this.output);
    }

    public LegendSwordRecipe(ItemStack extraInput, Item.ToolMaterial inputMaterial, ItemStack output, String effect, int extraCount) {
        this(extraInput, null, inputMaterial, output, effect, extraCount);
    }

    /**
     * Counts stacks equal to input and checks only the first sword met, in column-major order. An
     * unenchanted sword of the material always qualifies. An enchanted one qualifies only when
     * extraCount > 4 and it already has the effect minus its last character, e.g. "x2" checks "x".
     * Any other stack, a second sword too, fails the match, as clearing the grid would destroy it.
     */
    @Override
    public boolean func_77569_a(InventoryCrafting craftingInv, World worldIn) {
        int count = 0;
        boolean hasValidSword = false;
        boolean checkedSword = false;

        ItemStack swordStack = ItemStack.field_190927_a;

        for (int x = 0; x < craftingInv.func_174922_i(); x++) {
            for (int y = 0; y < craftingInv.func_174923_h(); y++) {
                ItemStack stack = craftingInv.func_70463_b(y, x);

                // Empty stacks are not null, so they fall to the last branch and are skipped
                // without failing the match.
                if (stack != null) {
                    // Each slot equal to input adds one, whatever its item count.
                    if (ItemStack.func_77989_b(stack, input)) {
                        count++;
                    } else if (stack.func_77973_b() instanceof ItemSword && !checkedSword) {
                        if (((ItemSword) stack.func_77973_b()).func_150932_j().equals(inputMaterial.name())) {
                            if (LegendSwordEnchantments.hasEnchantment(stack)) {
                                if (extraCount > 4) {
                                    if (LegendSwordEnchantments.hasEnchantment(stack, effect.substring(0, effect.length() - 1))) {
                                        hasValidSword = true;
                                        swordStack = stack;
                                    }
                                }
                            } else {
                                hasValidSword = true;
                                swordStack = stack;
                            }
                        }
                        checkedSword = true;
                    } else if (!stack.func_190926_b()) {
                        return false;
                    }
                }
            }
        }

        boolean hasSameEnchant = false;
        if (!swordStack.func_190926_b()) {
            // This is true only for an already enchanted sword that passed the prefix check above.
            hasSameEnchant = extraCount > 4 && LegendSwordEnchantments.hasEnchantment(swordStack, effect.substring(0, effect.length() - 1));
        }
        if (!swordStack.func_190926_b())
            System.out.println(hasSameEnchant);
        // With extraCount 6, a fresh sword needs 6 extra stacks and a prefixed sword needs 3.
        // Integer division makes extraCount 5 need 2.
        return hasValidSword && count == (hasSameEnchant ? (extraCount / 2) : extraCount);
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting craftingInv) {
        // This rescans with the same qualification rules, taking the first qualifying sword.
        ItemStack sword = getSwordItem(craftingInv);
        if (sword != null) {
            ItemStack ret = output.func_77946_l();
            if (sword.func_77942_o()) {
                // The sword's copied tag replaces the output copy's whole tag, which drops the
                // effect the constructor applied.
                ret.func_77982_d(sword.func_77978_p().func_74737_b());
            }
            ret.func_77964_b(sword.func_77952_i());

            // The effect is applied again because the tag swap above removed it.
            LegendSwordEnchantments.applyEnchantment(effect, ret);

            return ret;
        }
        return ItemStack.field_190927_a;
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        return false;
    }

    public int getRecipeSize() {
        return 3;
    }

    /**
     * Unlike the match check, a sword that fails the rules does not stop the scan; the search goes
     * on to later slots. It returns the empty stack when no sword qualifies.
     */
    public ItemStack getSwordItem(InventoryCrafting craftingInv) {
        for (int x = 0; x < craftingInv.func_174922_i(); x++) {
            for (int y = 0; y < craftingInv.func_174923_h(); y++) {
                ItemStack stack = craftingInv.func_70463_b(y, x);
                if (stack != null && stack.func_77973_b() instanceof ItemSword) {
                    if (((ItemSword) stack.func_77973_b()).func_150932_j().equals(inputMaterial.name())) {
                        if (!LegendSwordEnchantments.hasEnchantment(stack)) {
                            return stack;
                        } else {
                            if (extraCount > 4)
                                if (LegendSwordEnchantments.hasEnchantment(stack, effect.substring(0, effect.length() - 1))) {
                                    return stack;
                                }
                        }
                    }
                }
            }
        }
        return ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_77571_b() {
        // This returns the template itself, and func_77572_b copies from it. Any change a caller
        // makes to this stack therefore shows up in every later craft.
        return output;
    }

    @Override
    public NonNullList<ItemStack> func_179532_b(InventoryCrafting craftingInv) {
        // Clearing the grid here uses up every stack in it, all extra stacks included, in a single
        // craft. The empty list means nothing is put back.
        craftingInv.func_174888_l();
        return NonNullList.func_191196_a();
    }

    public ItemStack getInput() {
        return input;
    }

    public int getExtracount() {
        return extraCount;
    }

    public ItemStack getMainInput() {
        Item sword = null;

        // An explicit mainInput always wins over the material.
        if (mainInput != null) {
            sword = mainInput;
        } else {
            // Materials with no case leave sword null until the two checks below.
            switch (inputMaterial) {
                case DIAMOND:
                    sword = Items.field_151048_u;
                    break;
                case GOLD:
                    sword = Items.field_151010_B;
                    break;
                case IRON:
                    sword = Items.field_151040_l;
                    break;
                case STONE:
                    sword = Items.field_151052_q;
                    break;
                case WOOD:
                    sword = Items.field_151041_m;
                    break;
            }

            if (inputMaterial == ItemLegendSword.nether)
                sword = LegendItems.netherSword;
            if (inputMaterial == ItemLegendSword.legend)
                sword = LegendItems.legendSword;
        }

        // A material matching no case and neither custom material gives the empty stack.
        if (sword != null)
            return new ItemStack(sword);
        else
            return ItemStack.field_190927_a;
    }

    @Override
    public IRecipe setRegistryName(ResourceLocation name) {
        registryName = name;
        return this;
    }

    @Nullable
    @Override
    public ResourceLocation getRegistryName() {
        return registryName;
    }

    @Override
    public Class<IRecipe> getRegistryType() {
        return null;
    }
}
