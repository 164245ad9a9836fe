/*
 * Keeps each player's RegimentFunds balance as a Forge capability and carries it across saves,
 * respawns and the network. onAttachCapabilities gives every player entity a
 * PlayerVariablesProvider. The provider's single PlayerVariables is saved and loaded through
 * PlayerVariablesStorage as a compound holding one double. clonePlayer copies the balance onto the
 * new entity when Forge clones a player. Changes never reach the client by themselves: server code
 * must call syncPlayerVariables, which sends a PlayerVariablesSyncMessage that the client writes
 * into its own player's copy.
 */
package net.mcreator.aotregimentfunds;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class AotRegimentFundsModVariables {
	/**
	 * Forge fills this field once AotRegimentFundsMod.init registers the capability; it is null
	 * before then.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("aot_regiment_funds:player_variables"), new PlayerVariablesProvider());
	}

	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// If a player lacks the capability, orElse hands back a detached new object, so the copy
		// is simply lost instead of throwing.
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		PlayerVariables clone = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		clone.RegimentFunds = original.RegimentFunds;
	}

	public static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			// The balance is kept as a double, so a fractional value such as 12.5 survives a save
			// and load unchanged.
			nbt.func_74780_a("RegimentFunds", instance.RegimentFunds);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast assumes the compound that writeNBT produced; a missing key reads back as 0.
			instance.RegimentFunds = ((CompoundNBT) inbt).func_74769_h("RegimentFunds");
		}
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * There is one instance per player, and both getCapability and serialization use it, so
		 * every caller sees the same balance.
		 */
		private final PlayerVariables instance = new PlayerVariables();

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional, and the side is ignored, so every
			// direction sees the same data.
			return cap == PLAYER_VARIABLES_CAPABILITY ? LazyOptional.of(() -> instance).cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, instance, null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, instance, null, nbt);
		}
	}

	public static class PlayerVariables {
		public double RegimentFunds = 0;

		public void syncPlayerVariables(Entity entity) {
			// Only server players are sent anything, so called with any other entity this does
			// nothing. The message copies the balance as it is now, so each later change needs
			// another call.
			if (entity instanceof ServerPlayerEntity)
				AotRegimentFundsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		double RegimentFunds;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			// This reads the single double that buffer() writes; the two must stay in the same
			// order if fields are added.
			this.RegimentFunds = buffer.readDouble();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.RegimentFunds = data.RegimentFunds;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.writeDouble(message.RegimentFunds);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			// The work runs on the client thread and overwrites the local player's balance; if
			// that player lacks the capability, the value is dropped.
			contextSupplier.get().enqueueWork(() -> Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(variables -> variables.RegimentFunds = message.RegimentFunds));
		}
	}
}
