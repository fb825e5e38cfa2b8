// Stand-in for Minecraft's ChatComponentTranslation; with no translations here, its text is its key.
package net.minecraft.util;

public class ChatComponentTranslation {
	private final String key;

	public ChatComponentTranslation(String key, Object... args) {
		this.key = key;
	}

	public String getUnformattedText() {
		return key;
	}
}
