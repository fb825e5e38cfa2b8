// Stand-in for Minecraft's Item.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item {
	private static final Map<Block, Item> blockItems = new HashMap<Block, Item>();

	private String unlocalizedName;
	private String iconString;
	private CreativeTabs tab;
	private int maxDamage;

	/**
	 * Any block gets a new Item on the first call, reused after that; Minecraft gives the
	 * registered item, or null if the block has none.
	 */
	public static Item getItemFromBlock(Block block) {
		if (!blockItems.containsKey(block)) {
			blockItems.put(block, new Item());
		}
		return blockItems.get(block);
	}

	public Item setUnlocalizedName(String name) {
		unlocalizedName = name;
		return this;
	}

	public String getUnlocalizedName() {
		return "item." + unlocalizedName;
	}

	public Item setCreativeTab(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	public Item setMaxDamage(int maxDamage) {
		this.maxDamage = maxDamage;
		return this;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	public Item setTextureName(String name) {
		iconString = name;
		return this;
	}

	public String getIconString() {
		return iconString;
	}

	public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced) {}

	public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public boolean onBlockDestroyed(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase breaker) {
		return false;
	}

	public float getDigSpeed(ItemStack stack, Block block, int meta) {
		return 1.0F;
	}

	/**
	 * A class with a public constructor here; Minecraft's ToolMaterial is an enum.
	 */
	public static class ToolMaterial {
		final String name;
		final int harvestLevel, maxUses, enchantability;
		final float efficiency, damage;
		private ItemStack repairItem;

		public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
			this.name = name;
			this.harvestLevel = harvestLevel;
			this.maxUses = maxUses;
			this.efficiency = efficiency;
			this.damage = damage;
			this.enchantability = enchantability;
		}

		public ToolMaterial setRepairItem(ItemStack stack) {
			repairItem = stack;
			return this;
		}

		public ItemStack getRepairItemStack() {
			return repairItem;
		}
	}
}
