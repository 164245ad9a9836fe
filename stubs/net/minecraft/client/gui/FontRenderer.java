// Stand-in for Minecraft: prints what is drawn and where.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer {
	public void func_238421_b_(MatrixStack ms, String text, float x, float y, int color) {
		// Prints instead of drawing.
		System.out.println("[text " + (int) x + "," + (int) y + "] " + text);
	}
}
