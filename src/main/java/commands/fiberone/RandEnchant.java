/*
 * Implements a chat command, "randench" or "renc", that adds one random enchantment at a random
 * level to the item the sending player is holding. On each run it builds an id-keyed map from the
 * Enchantment.field_77331_b array. When whitelist is true, the candidates are the Whitelist ids
 * that exist in that map; otherwise they are every registered enchantment except the Blacklist
 * ids. The level is drawn uniformly from minLVL to maxLVL inclusive. All of these settings are
 * copied from Fiberone when the class is initialised.
 */
package commands.fiberone;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

import org.apache.commons.lang3.ArrayUtils;

public class RandEnchant implements ICommand{
	private final List aliases;
/**
 * These are copied once, when the class initialises; the int arrays share Fiberone's array objects
 * until the whitelist cleanup assigns a new, shorter array to Whitelist.
 */
public static boolean  whitelist = Fiberone.whitelist;
public static int[] Whitelist = Fiberone.Whitelist;
public static int[] Blacklist = Fiberone.Blacklist;
public static int maxLVL = Fiberone.maxLVL;
public static int minLVL = Fiberone.minLVL;
	public RandEnchant(){
		this.aliases = new ArrayList();
		this.aliases.add("randench");
		this.aliases.add("renc");
	}
	@Override
	public int compareTo(Object arg0){
		return 0;
		}

	@Override
	public String func_71517_b(){
		return "randench";
		}

	@Override
	public String func_71518_a(ICommandSender arg0){
		return null;
		}

	@Override
	public List func_71514_a(){
		return this.aliases;
		}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args){
		Random random = new Random();
		List newlist = new ArrayList();
		List enclist = new ArrayList();
		int idlist[] = new int[0];
		HashMap<Integer, Enchantment> enchantmentTypesidset = new HashMap<Integer, Enchantment>();

		World world = sender.func_130014_f_();
		// When the world's field_72995_K flag is set, only a console line is printed and nothing
		// else happens.
		if(world.field_72995_K)
		{
			System.out.println("not processing on client");
		}else{

		// The cast requires the sender to be an EntityPlayer.
		EntityPlayer player = (EntityPlayer) sender;
		ItemStack itemstack = player.field_71071_by.func_70448_g();
		// This registry array can hold null slots, which both branches skip when they build the id
		// map.
		Enchantment[] enchanttoadd = Enchantment.field_77331_b;

		if(player.field_71071_by.func_70448_g()!= null){

			if(whitelist == true){
				for(int i = 0; i < enchanttoadd.length; i++){
					System.out.println("\ton " + Integer.toString(i));
					if(enchanttoadd[i] != null){
						// The map is keyed by field_77352_x so that the configured int ids resolve
						// directly to Enchantment objects.
						enchantmentTypesidset.put(enchanttoadd[i].field_77352_x, enchanttoadd[i] );
					}
				}

				// Unknown ids are removed from the static Whitelist itself, so the cleanup lasts
				// for later runs. f-- re-checks the slot that the next element shifts into; for
				// example, [0, 999, 16] with 999 unknown becomes [0, 16], and f returns to 1 to
				// test 16.
				for( int f = 0; f < Whitelist.length; f++){
					if(enchantmentTypesidset.get(Whitelist[f]) == null){
						System.out.println(Integer.toString(Whitelist[f]) + " is not a valid Enchantment id, removing from list");
						Whitelist = ArrayUtils.removeElement(Whitelist, Whitelist[f]);
						f--;
					}
				}

				int index = random.nextInt(Whitelist.length);
				// n is the number of levels in the inclusive range; minLVL 1 and maxLVL 3 give n =
				// 3, so the level is 1, 2 or 3.
				int n = (maxLVL - minLVL) + 1;
				int level = minLVL + random.nextInt(n);
				System.out.println("INDEX :" + Integer.toString(level));
				sender.func_145747_a(new ChatComponentText("Added enchantment " + enchantmentTypesidset.get(Whitelist[index]).func_77320_a()+ " with level " + Integer.toString(level) + " to " + itemstack.func_82833_r()));
				// The chat message is sent first, and then func_77966_a is called on the held
				// stack with the chosen enchantment and level.
				itemstack.func_77966_a(enchantmentTypesidset.get(Whitelist[index]), level);

			}else if(whitelist == false){
				for(int i = 0; i < enchanttoadd.length; i++){
					if(enchanttoadd[i] != null){
						enchantmentTypesidset.put(enchanttoadd[i].field_77352_x, enchanttoadd[i] );
					}
				}

				// Blacklisted ids are removed only from this run's map; ids not found there are
				// just reported on the console.
				for(int b = 0; b < Blacklist.length; b++){
					if(ArrayUtils.contains(enchanttoadd, enchantmentTypesidset.get(Blacklist[b]))){
						enchantmentTypesidset.remove(Blacklist[b]);
					}else{
						System.out.println(Integer.toString(Blacklist[b]) + " is not a valid Enchantment id");
					}
				}

				// The remaining map values become an array so that one can be picked by a uniform
				// random index.
				Enchantment[] enchantmentToAdd = enchantmentTypesidset.values().toArray(new Enchantment[enchantmentTypesidset.size()]);

				Enchantment randomValue = enchantmentToAdd[random.nextInt(enchantmentToAdd.length)];
				int n = (maxLVL - minLVL) + 1;
				int level = minLVL + random.nextInt(n);
				sender.func_145747_a(new ChatComponentText("Added enchantment " + randomValue.func_77320_a() + " with level " + Integer.toString(level) + " to " + itemstack.func_82833_r()));
				itemstack.func_77966_a(randomValue, level);
				}
			}else{
				sender.func_145747_a(new ChatComponentText("You must be holding an item."));
			}

		}

}
	@Override
	public boolean func_71519_b(ICommandSender arg0) {
		// The command is allowed when the sender's func_70003_b accepts level 2 and the command
		// name.
		return arg0.func_70003_b(2, this.func_71517_b());
		}

	@Override
	public List func_71516_a(ICommandSender arg0, String[] arg1) {
		return null;
		}

	@Override
	public boolean func_82358_a(String[] arg0, int arg1) {
		return false;
		}
}
