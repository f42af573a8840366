package code.aterstones.legend.tileentities;

import code.aterstones.legend.block.BlockIronFurnace;
import code.aterstones.legend.recipes.IronFurnaceRecipes;

import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The game's furnace, smelting through IronFurnaceRecipes: the recipe gives the output and the
 * ticks one item cooks. Fuel burns as in the game's furnace. Fields 0 to 3 of the furnace are the
 * burn time left, the burn time of the current fuel, the cook time and the total cook time.
 */
public class TileEntityIronFurnace extends TileEntityFurnace {

    /**
     * Experience of custom recipes not yet spawned, below one point.
     */
    private float experience;

    @Override
    public void func_73660_a() {
        boolean wasBurning = this.func_145950_i();
        if (wasBurning)
            this.func_174885_b(0, this.func_174887_a_(0) - 1);
        World world = this.func_145831_w();
        if (world.field_72995_K)
            return;

        ItemStack input = this.func_70301_a(0);
        ItemStack fuel = this.func_70301_a(1);
        IronFurnaceRecipes.FOutput result = input.func_190926_b() ? null : IronFurnaceRecipes.getSmeltingResult(input);
        boolean canSmelt = canSmelt(result);

        int burnTime = func_145952_a(fuel);
        if (!this.func_145950_i() && canSmelt && burnTime > 0) {
            this.func_174885_b(0, burnTime);
            this.func_174885_b(1, burnTime);
            Item fuelItem = fuel.func_77973_b();
            fuel.func_190918_g(1);
            // A used-up lava bucket leaves its bucket
            if (fuel.func_190926_b())
                this.func_70299_a(1, fuelItem.getContainerItem(fuel));
        }

        int cookTime = this.func_174887_a_(2);
        if (this.func_145950_i() && canSmelt) {
            this.func_174885_b(3, result.getBurnTime());
            if (++cookTime >= result.getBurnTime()) {
                cookTime = 0;
                smelt(input, result);
            }
        } else if (cookTime > 0) {
            // Without fire the progress goes back two ticks at a time
            cookTime = Math.max(cookTime - 2, 0);
        }
        this.func_174885_b(2, cookTime);

        if (wasBurning != this.func_145950_i()) {
            BlockIronFurnace.setState(this.func_145950_i(), world, this.func_174877_v());
            this.func_70296_d();
        }
    }

    private boolean canSmelt(IronFurnaceRecipes.FOutput result) {
        if (result == null)
            return false;
        ItemStack output = this.func_70301_a(2);
        if (output.func_190926_b())
            return true;
        int count = output.func_190916_E() + result.getOutput().func_190916_E();
        return output.func_77969_a(result.getOutput()) && count <= output.func_77976_d();
    }

    private void smelt(ItemStack input, IronFurnaceRecipes.FOutput result) {
        ItemStack output = this.func_70301_a(2);
        if (output.func_190926_b())
            this.func_70299_a(2, result.getOutput().func_77946_l());
        else
            output.func_190917_f(result.getOutput().func_190916_E());

        // The game's output slot gives the experience of the game's recipes. That of custom
        // recipes is spawned above the furnace in whole points; the rest waits for the next item.
        if (result.isIron()) {
            experience += IronFurnaceRecipes.getSmeltingExperience(input);
            int xp = (int) experience;
            experience -= xp;
            if (xp > 0) {
                BlockPos pos = this.func_174877_v();
                this.func_145831_w().func_72838_d(new EntityXPOrb(this.func_145831_w(), pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1.0D, pos.func_177952_p() + 0.5D, xp));
            }
        }
        input.func_190918_g(1);
    }
}
