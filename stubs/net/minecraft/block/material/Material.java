// Stand-in for Minecraft's Material.
package net.minecraft.block.material;

public class Material {
	public static final Material air = new Material(true);
	public static final Material wood = new Material(false);
	public static final Material plants = new Material(false);
	public static final Material vine = new Material(true);
	public static final Material iron = new Material(false);
	public static final Material anvil = new Material(false);
	public static final Material rock = new Material(false);
	public static final Material ground = new Material(false);
	public static final Material grass = new Material(false);
	public static final Material clay = new Material(false);
	/** The thin snow layer; the snow block is craftedSnow. */
	public static final Material snow = new Material(true);
	public static final Material craftedSnow = new Material(false);
	public static final Material sand = new Material(false);
	public static final Material circuits = new Material(false);

	private final boolean replaceable;

	/**
	 * Minecraft's Material takes a map colour and uses setReplaceable; here, replaceability is its
	 * only state.
	 */
	public Material(boolean replaceable) {
		this.replaceable = replaceable;
	}

	public boolean isReplaceable() {
		return replaceable;
	}
}
