// Stand-in for the game's enchantments: a handful under their ids in the game.
package net.minecraft.enchantment;

public class Enchantment {
	public static final Enchantment[] field_77331_b = new Enchantment[256];
	static {
		// Only these six ids are set here, while the game registers many more, such as 17.
		new Enchantment(0, "Protection");
		new Enchantment(16, "Sharpness");
		new Enchantment(32, "Efficiency");
		new Enchantment(34, "Unbreaking");
		new Enchantment(48, "Power");
		new Enchantment(51, "Infinity");
	}
	public final int field_77352_x;
	private final String name;

	private Enchantment(int id, String name) {
		field_77352_x = id;
		this.name = name;
		field_77331_b[id] = this;
	}

	public String func_77320_a() {
		return name;
	}
}
