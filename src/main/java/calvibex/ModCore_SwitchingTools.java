/*
 * Sets the mod up in two loader phases: pre-initialization builds one shared tool material, then
 * the ingot and four tools that use it, and registers each of them; initialization then adds their
 * crafting recipes. The public static fields hold these instances so the tool classes and the
 * recipe step can reach them. init reads those fields, so it depends on preInit having filled them
 * first, which the loader's phase order provides.
 */
package calvibex;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.oredict.ShapedOreRecipe;

@Mod(modid = "speed_switchable_tools",name = "Speed-switchable Tools",version = "1.1")
public class ModCore_SwitchingTools {

	public static Item.ToolMaterial SwitchableMaterial;
	public static Item SwitchablePickaxe;
	public static Item SwitchableAxe;
	public static Item SwitchableShovel;
	public static Item SwitchableMattock;
	public static Item EnhancedGoldenIngot;
	public static String modid = "speed_switchable_tools";

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(this);

		// The ingot must exist before it is used as the material's repair item
		EnhancedGoldenIngot = new EnhancedGoldenIngot();
		// In Forge's addToolMaterial order these are harvest level 3, 23456 uses, efficiency 5,
		// damage 5 and enchantability 50; the tools use efficiency 5 as the base that their speed
		// levels multiply.
		SwitchableMaterial = EnumHelper.addToolMaterial("switchable", 3, 23456, 5, 5, 50)
				.setRepairItem(new ItemStack(EnhancedGoldenIngot,1,0));
		SwitchablePickaxe = new SwitchablePickaxe(SwitchableMaterial);
		SwitchableAxe = new SwitchableAxe(SwitchableMaterial);
		SwitchableShovel = new SwitchableShovel(SwitchableMaterial);
		SwitchableMattock = new SwitchableMattock(SwitchableMaterial);
		GameRegistry.registerItem(SwitchablePickaxe, "SwitchablePickaxe");
		GameRegistry.registerItem(SwitchableAxe, "SwitchableAxe");
		GameRegistry.registerItem(SwitchableShovel, "SwitchableShovel");
		GameRegistry.registerItem(EnhancedGoldenIngot, "EnhancedGoldenIngot");
		GameRegistry.registerItem(SwitchableMattock,"SwitchableMattock");
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		// Ore dictionary names let any registered gold block, glowstone dust or diamond match:
		// gold blocks on the edges, glowstone at the corners and a diamond in the centre.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(EnhancedGoldenIngot, 1, 0),new Object[] { 
			"GBG", "BDB", "GBG", 
			'B',"blockGold",'G',"dustGlowstone",'D',"gemDiamond"
		}));

		GameRegistry.addRecipe(new ItemStack(SwitchablePickaxe, 1, 0),new Object[] { 
			"iii", " l ", " l ", 
			'i',EnhancedGoldenIngot, 'l', Items.blaze_rod
		});

		GameRegistry.addRecipe(new ItemStack(SwitchableAxe, 1, 0),new Object[] { 
			" ii", " li", " l ", 
			'i',EnhancedGoldenIngot, 'l', Items.blaze_rod
		});
		
		GameRegistry.addRecipe(new ItemStack(SwitchableShovel, 1, 0),new Object[] { 
			" i ", " l ", " l ", 
			'i',EnhancedGoldenIngot, 'l', Items.blaze_rod
		});

		// Same shape as the pickaxe recipe, with one extra ingot at the middle right.
		GameRegistry.addRecipe(new ItemStack(SwitchableMattock, 1, 0),new Object[] { 
			"iii", " li", " l ", 
			'i',EnhancedGoldenIngot, 'l', Items.blaze_rod
		});
	}
}
