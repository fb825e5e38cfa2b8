// Stand-in for Minecraft's EntityPlayer: it holds the item in its inventory's current slot and keeps its chat.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;

public class EntityPlayer extends EntityLivingBase {
	public final InventoryPlayer inventory = new InventoryPlayer();
	public final List<ChatComponentTranslation> chat = new ArrayList<ChatComponentTranslation>();

	public void addChatComponentMessage(ChatComponentTranslation message) {
		chat.add(message);
	}

	@Override
	public ItemStack getHeldItem() {
		return inventory.getCurrentItem();
	}
}
