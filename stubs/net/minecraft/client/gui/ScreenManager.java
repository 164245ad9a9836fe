// Stand-in for Minecraft: opens a screen as the open-screen packet does.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class ScreenManager {
	private static final Map<ContainerType<?>, IScreenFactory<?, ?>> factories = new HashMap<>();

	public static <M extends Container, U extends ContainerScreen<M>> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
		factories.put(type, factory);
	}

	/**
	 * Takes extra data and gives an empty title, unlike Minecraft, which uses the packet's title
	 * and logs a missing factory instead of throwing.
	 */
	public static <T extends Container> void openScreen(ContainerType<T> type, Minecraft minecraft, int windowId, PacketBuffer extraData) {
		PlayerInventory inventory = minecraft.field_71439_g.field_71071_by;
		IScreenFactory<T, ?> factory = (IScreenFactory<T, ?>) factories.get(type);
		minecraft.func_147108_a(factory.create(type.create(windowId, inventory, extraData), inventory, new StringTextComponent("")));
	}

	public interface IScreenFactory<T extends Container, U extends ContainerScreen<T>> {
		U create(T container, PlayerInventory inventory, ITextComponent title);
	}
}
