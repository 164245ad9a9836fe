// Stand-in for Minecraft: the client; a tick runs the queued work.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.ServerPlayerEntity;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	private final Queue<Runnable> tasks = new ArrayDeque<>();
	private final TextureManager textureManager = new TextureManager();
	public final KeyboardListener field_195559_v = new KeyboardListener();
	public final FontRenderer field_71466_p = new FontRenderer();
	public ClientPlayerEntity field_71439_g;
	public ContainerScreen<?> field_71462_r;
	public ServerPlayerEntity serverPlayer;

	public static Minecraft func_71410_x() {
		return instance;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public void execute(Runnable task) {
		tasks.add(task);
	}

	public void func_71407_l() {
		while (!tasks.isEmpty())
			tasks.poll().run();
	}

	public void func_147108_a(ContainerScreen<?> screen) {
		if (field_71462_r != null)
			field_71462_r.func_231164_f_();
		field_71462_r = screen;
		// The screen is initialised at a fixed 427 by 240, unlike Minecraft, which passes the
		// window's scaled width and height.
		if (screen != null)
			screen.func_231158_b_(this, 427, 240);
	}
}
