// Stand-in for Minecraft's Blocks: the game's blocks that the mod and its recipes name.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block air = new Block(Material.air);
	public static final Block torch = new Block(Material.circuits);
	public static final Block snow = new Block(Material.craftedSnow);
	public static final Block gold_block = new Block(Material.iron);
}
