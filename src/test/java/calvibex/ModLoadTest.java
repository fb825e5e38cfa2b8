package calvibex;

import static org.junit.Assert.*;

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
}
