// Stand-in for Minecraft's Enchantment.
package net.minecraft.enchantment;

/**
 * Unlike Minecraft's, it keeps no registry by id.
 */
public class Enchantment {
	public static final Enchantment silkTouch = new Enchantment(33);
	public static final Enchantment fortune = new Enchantment(35);

	public final int effectId;

	public Enchantment(int effectId) {
		this.effectId = effectId;
	}
}
