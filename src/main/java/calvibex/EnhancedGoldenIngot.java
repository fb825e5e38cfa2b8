/*
 * Defines a plain crafting ingot item, shown in the materials creative tab, whose texture is
 * looked up under the mod's id.
 */
package calvibex;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class EnhancedGoldenIngot extends Item{

	public EnhancedGoldenIngot(){
		this.setUnlocalizedName("EnhancedGoldenIngot");
		this.setCreativeTab(CreativeTabs.tabMaterials);
		this.setTextureName(ModCore_SwitchingTools.modid + ":" + "enhanced_golden_ingot");
	}
}
