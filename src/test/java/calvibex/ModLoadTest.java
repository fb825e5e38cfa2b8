/*
 * Loads the mod through LoadedMod and checks what it registers: each of the five items must be the
 * object held in the mod class's public static field of that name, no sixth item may exist, the
 * four tools share SwitchableMaterial, and that material repairs with the ingot. The second test
 * checks each item's texture and lang entry.
 */
package calvibex;

import static org.junit.Assert.*;

import java.io.InputStream;
import java.util.Scanner;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.Item;
import net.minecraft.item.ItemTool;
import org.junit.Test;

public class ModLoadTest {
	@Test
	public void registersItsFiveItemsUnderTheirSavedNames() throws Exception {
		String[] names = {"SwitchablePickaxe", "SwitchableAxe", "SwitchableShovel", "EnhancedGoldenIngot", "SwitchableMattock"};
		for (String name : names) {
			Item registered = LoadedMod.item(name);
			assertSame(name, ModCore_SwitchingTools.class.getField(name).get(null), registered);
		}
		assertEquals(names.length, GameRegistry.items.size());
		for (String tool : LoadedMod.TOOLS) {
			assertSame(tool, ModCore_SwitchingTools.SwitchableMaterial, ((ItemTool) LoadedMod.item(tool)).getToolMaterial());
		}
		assertSame(ModCore_SwitchingTools.EnhancedGoldenIngot, ModCore_SwitchingTools.SwitchableMaterial.getRepairItemStack().getItem());
	}

	@Test
	public void eachItemFindsItsTextureAndItsName() throws Exception {
		LoadedMod.item("EnhancedGoldenIngot");
		InputStream lang = getClass().getResourceAsStream("/assets/speed_switchable_tools/lang/en_US.lang");
		// The \\A delimiter matches only at the start of input, so next() returns the whole file
		// as one string.
		String names = new Scanner(lang, "UTF-8").useDelimiter("\\A").next();
		for (Item item : GameRegistry.items.values()) {
			String[] texture = item.getIconString().split(":");
			assertNotNull(item.getIconString(), getClass().getResource("/assets/" + texture[0] + "/textures/items/" + texture[1] + ".png"));
			assertTrue(item.getUnlocalizedName(), names.contains(item.getUnlocalizedName() + ".name="));
		}
	}
}
