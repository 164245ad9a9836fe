// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
	private final Map<String, Object> tags = new HashMap<>();

	public void func_218657_a(String key, INBT value) {
		tags.put(key, value);
	}

	public INBT func_74781_a(String key) {
		return (INBT) tags.get(key);
	}

	public void func_74780_a(String key, double value) {
		tags.put(key, value);
	}

	/**
	 * Reads only values stored as doubles, whereas Minecraft converts any number tag.
	 */
	public double func_74769_h(String key) {
		Object value = tags.get(key);
		return value instanceof Double ? (Double) value : 0;
	}
}
