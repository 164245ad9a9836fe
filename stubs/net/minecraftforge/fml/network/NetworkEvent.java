// Stand-in for Forge.
package net.minecraftforge.fml.network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayerEntity sender;

		public Context(ServerPlayerEntity sender) {
			this.sender = sender;
		}

		public ServerPlayerEntity getSender() {
			return sender;
		}

		/**
		 * Always uses the client executor, even for server-bound messages.
		 */
		public void enqueueWork(Runnable work) {
			Minecraft.func_71410_x().execute(work);
		}
	}
}
