// Stand-in for Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;

public class PlayerEvent {
	/**
	 * Lacks the was-death flag Forge provides.
	 */
	public static class Clone {
		private final PlayerEntity player, original;

		public Clone(PlayerEntity player, PlayerEntity original) {
			this.player = player;
			this.original = original;
		}

		public PlayerEntity getPlayer() {
			return player;
		}

		public PlayerEntity getOriginal() {
			return original;
		}
	}
}
