// Stand-in for Minecraft: fails on a texture the resources lack.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public void func_110577_a(ResourceLocation resource) {
		String path = "/assets/" + resource.toString().replace(':', '/');
		// Throws, unlike Minecraft, which falls back to a missing-texture image.
		if (TextureManager.class.getResource(path) == null)
			throw new IllegalStateException("Missing texture " + path);
	}
}
