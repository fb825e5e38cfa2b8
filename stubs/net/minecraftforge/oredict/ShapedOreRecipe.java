// Stand-in for Forge's ShapedOreRecipe: pattern rows, then key pairs of an Item, Block, ItemStack or ore name.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class ShapedOreRecipe implements IRecipe {
	private final ItemStack output;
	private final List<String> rows = new ArrayList<String>();
	private final Map<Character, List<ItemStack>> keys = new HashMap<Character, List<ItemStack>>();

	public ShapedOreRecipe(ItemStack output, Object... params) {
		this.output = output;
		int i = 0;
		while (params[i] instanceof String) {
			rows.add((String) params[i++]);
		}
		for (; i < params.length; i += 2) {
			Object value = params[i + 1];
			List<ItemStack> fits;
			if (value instanceof String) {
				fits = OreDictionary.getOres((String) value);
			} else {
				ItemStack stack = value instanceof Item ? new ItemStack((Item) value, 1, 0)
						: value instanceof Block ? new ItemStack((Block) value) : (ItemStack) value;
				fits = Collections.singletonList(stack);
			}
			keys.put((Character) params[i], fits);
		}
	}

	/**
	 * Checks only the top-left placement, unmirrored, unlike Forge, which tries every offset and
	 * the mirrored pattern.
	 */
	public boolean matches(ItemStack[] grid) {
		for (int slot = 0; slot < 9; slot++) {
			String row = slot / 3 < rows.size() ? rows.get(slot / 3) : "";
			char key = slot % 3 < row.length() ? row.charAt(slot % 3) : ' ';
			ItemStack given = grid[slot];
			if (key == ' ') {
				if (given != null) return false;
				continue;
			}
			boolean fits = false;
			for (ItemStack wanted : keys.get(key)) {
				// Damage must match exactly; Forge also accepts wildcard damage.
				fits |= wanted.isItemEqual(given);
			}
			if (!fits) return false;
		}
		return true;
	}

	public ItemStack getRecipeOutput() {
		return output;
	}
}
