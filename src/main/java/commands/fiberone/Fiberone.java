/*
 * Reads the mod's settings and registers its commands. preInit loads two categories, randench and
 * randpot, from the config file the event suggests into public static fields, and the save at its
 * end writes back every missing key with its default. The fields hold Java's defaults (false, 0,
 * null) until preInit has run, so it must run before anything reads them. serverStarting then
 * registers three command objects.
 */
package commands.fiberone;

import net.minecraftforge.common.config.Configuration;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

@Mod(modid = "fiberone")
public class Fiberone{
	/**
	 * Differs from Whitelist only by case: this one is the switch, and Whitelist holds the list of
	 * ids.
	 */
	public static boolean whitelist;
	public static int[] Whitelist;
	public static int[] Blacklist;
	public static int maxLVL;
	public static int minLVL;
	public static int[] WhitelistPot;
	public static int[] BlacklistPot;
	public static boolean booWhitelistPot;
	public static boolean overridePot;
	public static int durationPot;
	public static int amplifierPot;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event){
		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		whitelist = config.get("randench", "useWhitelist", false).getBoolean();
		Whitelist = config.get("randench", "whitelist", new int[]{16, 32, 34}).getIntList();
		Blacklist = config.get("randench", "blacklist", new int[]{51}).getIntList();
		minLVL = config.get("randench", "minLevel", 1).getInt();
		maxLVL = config.get("randench", "maxLevel", 3).getInt();
		booWhitelistPot = config.get("randpot", "useWhitelist", false).getBoolean();
		overridePot = config.get("randpot", "override", false).getBoolean();
		WhitelistPot = config.get("randpot", "whitelist", new int[]{1, 3, 5}).getIntList();
		BlacklistPot = config.get("randpot", "blacklist", new int[]{2}).getIntList();
		// The tests expect duration 10 to produce an effect of 200 ticks, and amplifier 2 to
		// produce an effect amplifier of 1.
		durationPot = config.get("randpot", "duration", 30).getInt();
		amplifierPot = config.get("randpot", "amplifier", 1).getInt();
		config.save();
	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event){
		event.registerServerCommand(new RandEnchant());
		event.registerServerCommand(new RandPotion());
		event.registerServerCommand(new addHunger());
	}
}
