/*
 * Supplies the storage that registration requires. It writes nothing and reads nothing, while the
 * provider's serializeNBT and deserializeNBT carry the save inventory.
 */
package code.aterstones.legend.capablitity;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

public class TitanCapabilityStorage implements Capability.IStorage<ITitanCapability>{

    //player capability
    @Override
    public NBTBase writeNBT(Capability<ITitanCapability> capability, ITitanCapability instance, EnumFacing side) {
        return null;
    }

    @Override
    public void readNBT(Capability<ITitanCapability> capability, ITitanCapability instance, EnumFacing side, NBTBase nbt) {
    }
}
