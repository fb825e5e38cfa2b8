// Stand-in for Minecraft's IRecipe.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public interface IRecipe {
	/** Whether a 3x3 grid, row by row with null for an empty slot, fits this recipe. */
	boolean matches(ItemStack[] grid);

	ItemStack getRecipeOutput();
}
