/*
 * Gives the player it is built for one TitanCapability, returned only for the injected
 * TITAN_CAPABILITY handle. Any other capability gets false or null, and the facing is ignored.
 * Forge's serialize and deserialize calls go straight to the capability's writeNBT and readNBT, so
 * only the save inventory is stored with the player.
 */
package code.aterstones.legend.capablitity;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class TitanCapabilityProvider implements ICapabilityProvider, ICapabilitySerializable<NBTTagCompound>{

    private TitanCapability capability;

    public TitanCapabilityProvider(EntityPlayer player) {
        capability = new TitanCapability(player);
    }

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
        if(capability == TitanCapabilityHandler.TITAN_CAPABILITY) return true;
        return false;
    }

    @Override
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        if(capability == TitanCapabilityHandler.TITAN_CAPABILITY) return (T) this.capability;
        return null;
    }

    @Override
    public NBTTagCompound serializeNBT() {
        return capability.writeNBT();
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        capability.readNBT(nbt);
    }
}
