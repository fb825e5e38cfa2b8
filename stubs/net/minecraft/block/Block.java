// Stand-in for Minecraft's Block: a plain block that drops one of itself.
package net.minecraft.block;

import java.util.ArrayList;

import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class Block {
	private final Material material;

	public Block(Material material) {
		this.material = material;
	}

	public Material getMaterial() {
		return material;
	}

	public int getHarvestLevel(int meta) {
		return -1;
	}

	public float getBlockHardness(World world, int x, int y, int z) {
		return 0f;
	}

	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		drops.add(new ItemStack(this));
		return drops;
	}

	/**
	 * Drops spawn at the exact cell centre here; Minecraft adds a random offset to each.
	 */
	public void dropBlockAsItem(World world, int x, int y, int z, int meta, int fortune) {
		for (ItemStack drop : getDrops(world, x, y, z, meta, fortune)) {
			world.spawnEntityInWorld(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, drop));
		}
	}

	public boolean canSilkHarvest(World world, EntityPlayer player, int x, int y, int z, int meta) {
		return true;
	}

	public boolean isReplaceable(World world, int x, int y, int z) {
		return material.isReplaceable();
	}
}
