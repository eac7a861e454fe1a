// Stand-in for the game's item stack: a name and its enchantments, id to level.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;

public class ItemStack {
	private final String name;
	public final Map<Integer, Integer> enchantments = new LinkedHashMap<Integer, Integer>();

	public ItemStack(String name) {
		this.name = name;
	}

	public String func_82833_r() {
		return name;
	}

	/**
	 * A repeated id overwrites its level here, whereas the game appends another entry.
	 */
	public void func_77966_a(Enchantment enchantment, int level) {
		enchantments.put(enchantment.field_77352_x, level);
	}

	public String toString() {
		return name + " enchanted " + enchantments;
	}
}
