// Stand-in for the game's player: what it holds, its effects, its hunger, its operator level and the chat it gets.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.command.ICommandSender;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class EntityPlayer implements ICommandSender {
	public final Inventory field_71071_by = new Inventory();
	public final Map<Integer, PotionEffect> effects = new TreeMap<Integer, PotionEffect>();
	public final FoodStats food = new FoodStats();
	public final List<String> chat = new ArrayList<String>();
	public int opLevel = 4;
	private final String name;
	private final World world;

	public EntityPlayer(String name, World world) {
		this.name = name;
		this.world = world;
	}

	public World func_130014_f_() {
		return world;
	}

	public void func_145747_a(ChatComponentText message) {
		chat.add(message.toString());
	}

	public boolean func_70003_b(int level, String command) {
		return opLevel >= level;
	}

	/**
	 * Here an effect replaces any effect with the same id, while the game merges it with the
	 * active one.
	 */
	public void func_70690_d(PotionEffect effect) {
		effects.put(effect.id, effect);
	}

	public FoodStats func_71024_bL() {
		return food;
	}

	public String getDisplayName() {
		return name;
	}

	public String toString() {
		return "holding " + field_71071_by.held + "; effects " + effects + "; food " + food.level + ", saturation " + food.saturation;
	}

	public static class Inventory {
		public ItemStack held;

		public ItemStack func_70448_g() {
			return held;
		}
	}

	public static class FoodStats {
		public int level = 10;
		public float saturation;

		public void func_75122_a(int food, float modifier) {
			level = Math.min(level + food, 20);
			// Saturation gains food times modifier here, without the game's factor of two.
			saturation = Math.min(saturation + food * modifier, level);
		}
	}
}
