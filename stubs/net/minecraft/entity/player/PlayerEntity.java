// Stand-in for Minecraft: chat is printed and kept.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends Entity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final List<String> chat = new ArrayList<>();

	public PlayerEntity(World world) {
		super(world);
	}

	/**
	 * The actionBar flag is ignored here.
	 */
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		chat.add(message.getString());
		System.out.println("[chat] " + message.getString());
	}
}
