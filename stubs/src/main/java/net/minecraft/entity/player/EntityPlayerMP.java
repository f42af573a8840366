// Stand-in for Minecraft 1.12.2 (not the game's code): a player on the server with its connection handler.
package net.minecraft.entity.player;

import net.minecraft.inventory.ContainerFurnace;
import net.minecraft.inventory.IInventory;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    public NetHandlerPlayServer field_71135_a;

    public EntityPlayerMP(WorldServer world, String name) {
        super(world, name);
        this.field_71135_a = new NetHandlerPlayServer(this);
    }

    public WorldServer func_71121_q() {
        return (WorldServer) field_70170_p;
    }

    // The game's container for the inventory: the furnace's for a furnace
    @Override
    public void func_71007_a(IInventory inventory) {
        if (inventory instanceof TileEntityFurnace) field_71070_bA = new ContainerFurnace(field_71071_by, inventory);
    }

}
