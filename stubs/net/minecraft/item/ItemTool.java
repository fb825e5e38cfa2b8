// Stand-in for Minecraft's ItemTool: it keeps the material, takes its efficiency and uses, and wears.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class ItemTool extends Item {
	protected final Item.ToolMaterial toolMaterial;
	protected float efficiencyOnProperMaterial;

	protected ItemTool(Item.ToolMaterial material) {
		toolMaterial = material;
		efficiencyOnProperMaterial = material.efficiency;
		setMaxDamage(material.maxUses);
	}

	/** Breaking a block that is not instantly broken wears the tool by one. */
	@Override
	public boolean onBlockDestroyed(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase breaker) {
		if (block.getBlockHardness(world, x, y, z) != 0f) {
			stack.damageItem(1, breaker);
		}
		return true;
	}

	public Item.ToolMaterial getToolMaterial() {
		return toolMaterial;
	}
}
