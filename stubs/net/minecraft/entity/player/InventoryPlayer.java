// Stand-in for Minecraft's InventoryPlayer: the player's main slots.
package net.minecraft.entity.player;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class InventoryPlayer {
	public final ItemStack[] mainInventory = new ItemStack[36];
	public int currentItem;

	/**
	 * No hotbar range check here; Minecraft returns null when currentItem is outside 0 to 8.
	 */
	public ItemStack getCurrentItem() {
		return mainInventory[currentItem];
	}

	public boolean hasItemStack(ItemStack stack) {
		for (ItemStack slot : mainInventory) {
			if (stack.isItemEqual(slot)) {
				return true;
			}
		}
		return false;
	}

	public boolean consumeInventoryItem(Item item) {
		for (int i = 0; i < mainInventory.length; i++) {
			if (mainInventory[i] != null && mainInventory[i].getItem() == item) {
				if (--mainInventory[i].stackSize <= 0) {
					mainInventory[i] = null;
				}
				return true;
			}
		}
		return false;
	}
}
