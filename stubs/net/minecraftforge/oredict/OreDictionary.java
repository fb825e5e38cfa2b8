// Stand-in for Forge's OreDictionary, with the game's entries that the mod's recipe names.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class OreDictionary {
	private static final Map<String, List<ItemStack>> ores = new HashMap<String, List<ItemStack>>();

	static {
		registerOre("blockGold", new ItemStack(Blocks.gold_block));
		registerOre("dustGlowstone", new ItemStack(Items.glowstone_dust, 1, 0));
		registerOre("gemDiamond", new ItemStack(Items.diamond, 1, 0));
	}

	public static void registerOre(String name, ItemStack ore) {
		getOres(name).add(ore);
	}

	/** The live list of stacks under that name, so later entries count too. */
	public static List<ItemStack> getOres(String name) {
		if (!ores.containsKey(name)) {
			ores.put(name, new ArrayList<ItemStack>());
		}
		return ores.get(name);
	}
}
