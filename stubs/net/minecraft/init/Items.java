// Stand-in for Minecraft's Items: the game's items that the mod and its recipes name.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item blaze_rod = new Item().setUnlocalizedName("blazeRod");
	public static final Item glowstone_dust = new Item().setUnlocalizedName("yellowDust");
	public static final Item diamond = new Item().setUnlocalizedName("diamond");
}
