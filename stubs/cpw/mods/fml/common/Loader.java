// Stand-in for FML's mod loader: constructs a @Mod class and calls its handlers, pre-init before init.
package cpw.mods.fml.common;

import java.lang.reflect.Method;
import java.util.Map;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;

public class Loader {
	/** The modid of the mod whose handlers are running. */
	public static String activeModId;

	public static Object load(Class<?> modClass) throws Exception {
		Object mod = modClass.getDeclaredConstructor().newInstance();
		activeModId = modClass.getAnnotation(Mod.class).modid();
		try {
			// Only pre-init and init are fired here; FML also fires post-init and other lifecycle
			// events.
			for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent()}) {
				for (Method method : modClass.getMethods()) {
					if (method.isAnnotationPresent(Mod.EventHandler.class)
							&& method.getParameterTypes().length == 1
							&& method.getParameterTypes()[0] == event.getClass()) {
						method.invoke(mod, event);
					}
				}
			}
		} finally {
			activeModId = null;
		}
		return mod;
	}

	public static void main(String[] args) throws Exception {
		Class<?> modClass = Class.forName(args[0]);
		load(modClass);
		Mod mod = modClass.getAnnotation(Mod.class);
		System.out.println(mod.name() + " " + mod.version());
		for (Map.Entry<String, Item> entry : GameRegistry.items.entrySet()) {
			Item item = entry.getValue();
			System.out.println("item " + entry.getKey() + " " + item.getUnlocalizedName() + " " + item.getIconString());
		}
		for (IRecipe recipe : GameRegistry.recipes) {
			System.out.println("recipe -> " + recipe.getRecipeOutput().getItem().getUnlocalizedName());
		}
	}
}
