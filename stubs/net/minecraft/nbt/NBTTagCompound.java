// Stand-in for Minecraft's NBTTagCompound, holding integers by name.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
	/**
	 * Keeps only integers, unlike Minecraft's any-tag compound.
	 */
	private final Map<String, Integer> integers = new HashMap<String, Integer>();

	public void setInteger(String name, int value) {
		integers.put(name, value);
	}

	public int getInteger(String name) {
		Integer value = integers.get(name);
		return value == null ? 0 : value;
	}
}
