// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
	public int stackSize;
	private final Item item;
	private int damage;
	private NBTTagCompound tag;
	/** Enchantment levels by effect id. */
	public final Map<Integer, Integer> enchantments = new HashMap<Integer, Integer>();

	public ItemStack(Item item, int size, int damage) {
		this.item = item;
		this.stackSize = size;
		this.damage = damage;
	}

	public ItemStack(Block block) {
		this(block, 1, 0);
	}

	public ItemStack(Block block, int size, int damage) {
		this(Item.getItemFromBlock(block), size, damage);
	}

	public Item getItem() {
		return item;
	}

	public int getItemDamage() {
		return damage;
	}

	/** Wears a damageable item; worn past its uses, the stack loses one and the next starts unworn. */
	public void damageItem(int amount, EntityLivingBase entity) {
		if (item.getMaxDamage() > 0) {
			damage += amount;
			if (damage > item.getMaxDamage()) {
				stackSize--;
				damage = 0;
			}
		}
	}

	/** Same item with the same damage. */
	public boolean isItemEqual(ItemStack other) {
		return other != null && item == other.item && damage == other.damage;
	}

	public NBTTagCompound getTagCompound() {
		return tag;
	}

	public void setTagCompound(NBTTagCompound tag) {
		this.tag = tag;
	}

	public void addEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment.effectId, level);
	}

	public ItemStack copy() {
		return new ItemStack(item, stackSize, damage);
	}
}
