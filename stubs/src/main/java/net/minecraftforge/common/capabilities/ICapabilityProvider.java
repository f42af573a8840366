// Stand-in for Forge 1.12.2 (not Forge's code): answers capabilities of the object it is attached to.
package net.minecraftforge.common.capabilities;

import javax.annotation.Nullable;

import net.minecraft.util.EnumFacing;

public interface ICapabilityProvider {
    boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing);

    @Nullable
    <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing);
}
