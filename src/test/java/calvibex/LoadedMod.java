package calvibex;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** The mod loaded once through the stand-in loader, as the game loads it, and a player to act through. */
final class LoadedMod {
	static final String[] TOOLS = {"SwitchablePickaxe", "SwitchableAxe", "SwitchableShovel", "SwitchableMattock"};
	private static boolean loaded;

	static synchronized Item item(String name) throws Exception {
		if (!loaded) {
			Loader.load(ModCore_SwitchingTools.class);
			loaded = true;
		}
		return GameRegistry.findItem("speed_switchable_tools", name);
	}

	/** A player holding that stack in the current slot. */
	static EntityPlayer player(ItemStack held, boolean sneaking) {
		EntityPlayer player = new EntityPlayer();
		player.inventory.mainInventory[0] = held;
		player.setSneaking(sneaking);
		return player;
	}
}
