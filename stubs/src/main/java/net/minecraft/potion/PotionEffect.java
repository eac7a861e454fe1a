// Stand-in for the game's potion effect.
package net.minecraft.potion;

public class PotionEffect {
	public final int id, ticks, amplifier;

	/**
	 * The ambient flag is dropped here.
	 */
	public PotionEffect(int id, int ticks, int amplifier, boolean ambient) {
		this.id = id;
		this.ticks = ticks;
		this.amplifier = amplifier;
	}

	public String toString() {
		return ticks + " ticks, amplifier " + amplifier;
	}
}
