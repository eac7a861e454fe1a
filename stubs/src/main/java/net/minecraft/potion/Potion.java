// Stand-in for the game's potions: a handful under their ids in the game.
package net.minecraft.potion;

public class Potion {
	/**
	 * Only six ids are set here, while the game fills most ids from 1 upward.
	 */
	public static final Potion[] field_76425_a = new Potion[32];
	static {
		new Potion(1, "Speed");
		new Potion(2, "Slowness");
		new Potion(3, "Haste");
		new Potion(5, "Strength");
		new Potion(10, "Regeneration");
		new Potion(14, "Invisibility");
	}
	private final int id;
	private final String name;

	private Potion(int id, String name) {
		this.id = id;
		this.name = name;
		field_76425_a[id] = this;
	}

	public int func_76396_c() {
		return id;
	}

	public String func_76393_a() {
		return name;
	}
}
