/*
 * Checks the mod's recipes by filling a 3x3 grid from a nine-letter pattern and asking
 * GameRegistry.findMatchingRecipe for the result; the one-argument craft puts a vanilla diamond
 * under "D".
 */
package calvibex;

import static org.junit.Assert.*;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;
import org.junit.Test;

public class CraftingTest {
	/** What a 3x3 grid crafts, given row by row in the keys of the mod's recipes, with that stack for "D". */
	static Item craft(String rows, ItemStack diamond) throws Exception {
		// Slot k takes rows.charAt(k), so "iii l  l " reads as the rows "iii", " l " and " l "; a
		// space or an unknown letter leaves the slot null, which counts as empty.
		ItemStack[] grid = new ItemStack[9];
		for (int slot = 0; slot < 9; slot++) {
			switch (rows.charAt(slot)) {
				case 'i': grid[slot] = new ItemStack(LoadedMod.item("EnhancedGoldenIngot"), 1, 0); break;
				case 'l': grid[slot] = new ItemStack(Items.blaze_rod, 1, 0); break;
				case 'B': grid[slot] = new ItemStack(Blocks.gold_block); break;
				case 'G': grid[slot] = new ItemStack(Items.glowstone_dust, 1, 0); break;
				case 'D': grid[slot] = diamond; break;
			}
		}
		ItemStack output = GameRegistry.findMatchingRecipe(grid);
		return output == null ? null : output.getItem();
	}

	static Item craft(String rows) throws Exception {
		return craft(rows, new ItemStack(Items.diamond, 1, 0));
	}

	@Test
	public void eachOfTheFiveIsCraftedFromItsGrid() throws Exception {
		assertSame(LoadedMod.item("EnhancedGoldenIngot"), craft("GBGBDBGBG"));
		assertSame(LoadedMod.item("SwitchablePickaxe"), craft("iii l  l "));
		assertSame(LoadedMod.item("SwitchableAxe"), craft(" ii li l "));
		assertSame(LoadedMod.item("SwitchableShovel"), craft(" i  l  l "));
		assertSame(LoadedMod.item("SwitchableMattock"), craft("iii li l "));
	}

	@Test
	public void anotherModsDiamondFitsTheIngotsRecipe() throws Exception {
		// This is a new Item known only by its ore name, so a match shows that the recipe reads
		// "gemDiamond" and not just the vanilla diamond.
		ItemStack gem = new ItemStack(new Item(), 1, 0);
		OreDictionary.registerOre("gemDiamond", gem);
		assertSame(LoadedMod.item("EnhancedGoldenIngot"), craft("GBGBDBGBG", gem));
	}

	@Test
	public void aGridOneItemOffCraftsNothing() throws Exception {
		// Glowstone replaces the centre diamond here; the second grid has an ingot where the lower
		// rod goes.
		assertNull(craft("GBGBGBGBG"));
		assertNull(craft("iii l  i "));
	}
}
