/*
 * Creates the shared col Item, registered by AotRegimentFundsMod.registerItems.
 */
package net.mcreator.aotregimentfunds.item;

import net.minecraft.item.Item;

public class ColItem {
	public static final Item block = new Item(new Item.Properties()).setRegistryName("aot_regiment_funds:col");
}
