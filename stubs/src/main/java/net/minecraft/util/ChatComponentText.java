// Stand-in for the game's chat line.
package net.minecraft.util;

public class ChatComponentText {
	private final String text;

	public ChatComponentText(String text) {
		this.text = text;
	}

	/**
	 * Returns bare text, unlike the game's toString.
	 */
	public String toString() {
		return text;
	}
}
