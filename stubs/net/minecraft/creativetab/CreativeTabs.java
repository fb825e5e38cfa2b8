// Stand-in for Minecraft's CreativeTabs.
package net.minecraft.creativetab;

/**
 * Holds only two of the game's tabs.
 */
public class CreativeTabs {
	public static final CreativeTabs tabMaterials = new CreativeTabs();
	public static final CreativeTabs tabTools = new CreativeTabs();
}
