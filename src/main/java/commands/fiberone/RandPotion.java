/*
 * Implements a chat command, "randpot" and its aliases, that gives the sending player one random
 * potion effect with a fixed configured duration and amplifier. Every run rebuilds three id-keyed
 * maps from Potion.field_76425_a and from the Fiberone settings, which were copied into instance
 * fields at construction. Only after that does it check the world's field_72995_K flag.
 * overridePot takes precedence and lets any registered potion be chosen; otherwise
 * booleanWhitelist picks between the whitelist map and the blacklist-filtered map.
 */
package commands.fiberone;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

import org.apache.commons.lang3.ArrayUtils;

public class RandPotion implements ICommand{
	private final List aliases;
	public Potion[] potionTypes = Potion.field_76425_a;
	public int[] WhitelistPotO = Fiberone.WhitelistPot;
	public int[] BlacklistPotO = Fiberone.BlacklistPot;
	public boolean booleanWhitelist = Fiberone.booWhitelistPot;
	public boolean overridePot = Fiberone.overridePot;
	/**
	 * This value is multiplied by 20 before it goes into PotionEffect, while the chat message
	 * reports the raw Fiberone.durationPot as seconds; a setting of 30 becomes 600.
	 */
	public int durationPot = Fiberone.durationPot * 20;
	/**
	 * The amplifier is lowered by one for PotionEffect while chat shows the configured value, so a
	 * setting of 1 is passed as 0.
	 */
	public int amplifierPot = Fiberone.amplifierPot - 1;
	public RandPotion(){
		this.aliases = new ArrayList();
		this.aliases.add("randpot");
		this.aliases.add("randpotion");
		this.aliases.add("randompotion");
	}
	@Override
	public int compareTo(Object arg0){
		return 0;
	}

	@Override
	public String func_71517_b(){
		return "randpot";
	}

	@Override
	public String func_71518_a(ICommandSender sender){
		return null;
	}

	@Override
	public List func_71514_a(){
		return this.aliases;
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args){
		World world = sender.func_130014_f_();
		// potionTypesDICT holds every registered potion, WhitelistPot holds only configured ids
		// that exist, and BlacklistPot starts as a full copy from which the blacklisted ids are
		// then removed.
		HashMap<Integer, Potion> potionTypesDICT = new HashMap();
		HashMap<Integer, Potion> WhitelistPot = new HashMap();
		HashMap<Integer, Potion> BlacklistPot = new HashMap();
		// The loop starts at 1, so slot 0 of the array is never a candidate; null slots are only
		// logged.
		for(int i = 1; i < potionTypes.length; i++){
			if(potionTypes[i] != null){
				potionTypesDICT.put(potionTypes[i].func_76396_c(), potionTypes[i]);
				BlacklistPot.put(potionTypes[i].func_76396_c(), potionTypes[i]);
			}else{
				System.out.println("Potion at " + Integer.toString(i) + " is null");
			}
		}
		// Unknown whitelist ids are logged and skipped, so the whitelist map holds only registered
		// potions.
		for(int e = 0; e < WhitelistPotO.length; e++){
			if(potionTypesDICT.get(WhitelistPotO[e]) != null){
				WhitelistPot.put(WhitelistPotO[e], potionTypesDICT.get(WhitelistPotO[e]));
			}else{
				System.out.println(Integer.toString(WhitelistPotO[e]) + " is not a valid potion id.");
			}
		}
		// The values array is rebuilt on every access because removals change the map. The bound
		// uses the current size, and g-- re-reads the same position after a removal.
		for(int g = 0; g < BlacklistPot.size(); g++){
			if(ArrayUtils.contains(BlacklistPotO, BlacklistPot.values().toArray(new Potion[BlacklistPot.size()])[g].func_76396_c())){
				BlacklistPot.remove(BlacklistPot.values().toArray(new Potion[BlacklistPot.size()])[g].func_76396_c());
				g--;
			}
		}
		// This check runs after the maps are built, so that work is done on either side.
		if(world.field_72995_K){
			System.out.println("this is not running client side");
		}else{

		// The cast requires the sender to be an EntityPlayer.
		EntityPlayer player = (EntityPlayer) sender;
		if(overridePot == false){
			if(booleanWhitelist == false){
				Random random = new Random();
				Potion[] blacklistpot = BlacklistPot.values().toArray(new Potion[BlacklistPot.size()]);
				// One potion is drawn uniformly. Each branch passes its id, the scaled duration,
				// the lowered amplifier and false to func_70690_d, then reports in chat.
				Potion randval = blacklistpot[random.nextInt(blacklistpot.length)];
				player.func_70690_d(new PotionEffect(randval.func_76396_c(), durationPot, amplifierPot, false));
				sender.func_145747_a(new ChatComponentText("Given " + player.getDisplayName() + " the potion effect " + randval.func_76393_a() + " for " + Integer.toString(Fiberone.durationPot) + " seconds with amplifier " + Integer.toString(Fiberone.amplifierPot)));
			}
			if(booleanWhitelist == true){
				Random random = new Random();
				Potion[] whitelistpot = WhitelistPot.values().toArray(new Potion[WhitelistPot.size()]);
				Potion randval = whitelistpot[random.nextInt(whitelistpot.length)];
				player.func_70690_d(new PotionEffect(randval.func_76396_c(), durationPot, amplifierPot, false));
				sender.func_145747_a(new ChatComponentText("Given " + player.getDisplayName() + " the potion effect " + randval.func_76393_a() + " for " + Integer.toString(Fiberone.durationPot) + " seconds with amplifier " + Integer.toString(Fiberone.amplifierPot)));
			}
		}
		// This is checked separately from the block above, so when overridePot is true only this
		// branch runs.
		if(overridePot == true){
			Random random = new Random();
			Potion[] possiblepotions = potionTypesDICT.values().toArray(new Potion[potionTypesDICT.size()]);
			Potion randval = possiblepotions[random.nextInt(possiblepotions.length)];
			player.func_70690_d(new PotionEffect(randval.func_76396_c(), durationPot, amplifierPot, false));
			sender.func_145747_a(new ChatComponentText("Given " + player.getDisplayName() + " the potion effect " + randval.func_76393_a() + " for " + Integer.toString(Fiberone.durationPot) + " seconds with amplifier " + Integer.toString(Fiberone.amplifierPot)));
		}

		}
}
	@Override
	public boolean func_71519_b(ICommandSender sender) {
		// The command is allowed when the sender's func_70003_b accepts level 2 and the command
		// name.
		return sender.func_70003_b(2, this.func_71517_b());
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
