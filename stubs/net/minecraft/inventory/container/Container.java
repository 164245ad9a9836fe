// Stand-in for Minecraft.
package net.minecraft.inventory.container;

public abstract class Container {
	protected Container(ContainerType<?> type, int id) {
	}
}
