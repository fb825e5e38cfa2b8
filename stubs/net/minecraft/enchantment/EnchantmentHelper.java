// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;

/**
 * Reads levels from a map, not from NBT.
 */
public class EnchantmentHelper {
	public static int getEnchantmentLevel(int id, ItemStack stack) {
		if (stack == null || !stack.enchantments.containsKey(id)) {
			return 0;
		}
		return stack.enchantments.get(id);
	}
}
