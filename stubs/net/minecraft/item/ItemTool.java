// Stand-in for Minecraft's ItemTool: it keeps the material and takes its efficiency.
package net.minecraft.item;

public class ItemTool extends Item {
	protected final Item.ToolMaterial toolMaterial;
	protected float efficiencyOnProperMaterial;

	protected ItemTool(Item.ToolMaterial material) {
		toolMaterial = material;
		efficiencyOnProperMaterial = material.efficiency;
	}

	public Item.ToolMaterial getToolMaterial() {
		return toolMaterial;
	}
}
