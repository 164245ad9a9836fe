// Stand-in for Minecraft: attaches capabilities on creation, saves them in NBT.
package net.minecraft.entity;

import java.util.Map;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	public World field_70170_p;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	public Entity(World world) {
		field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.getCapabilities();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.orElse(null) != null)
				return found;
		}
		return LazyOptional.empty();
	}

	/**
	 * Writes only the capabilities, each at the top level under its own name; Minecraft also saves
	 * the entity's data and nests capabilities under ForgeCaps.
	 */
	public CompoundNBT func_189511_e(CompoundNBT nbt) {
		capabilities.forEach((name, provider) -> nbt.func_218657_a(name.toString(), ((ICapabilitySerializable<?>) provider).serializeNBT()));
		return nbt;
	}

	public void func_70020_e(CompoundNBT nbt) {
		capabilities.forEach((name, provider) -> ((ICapabilitySerializable<INBT>) provider).deserializeNBT(nbt.func_74781_a(name.toString())));
	}
}
