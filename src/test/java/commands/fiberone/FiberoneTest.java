/*
 * Tests the mod end to end through StandInServer. Each case writes a file of category.key=value
 * settings into a temporary folder and starts a fresh server that loads the mod with it. It then
 * runs command lines as the single player and checks the held item's enchantments, the player's
 * potion effects, its food level or the chat it received. LEVEL pins the enchantment level to 2.
 * POT sets duration 10 and amplifier 2, which onlyEffect expects to come out as 200 ticks and
 * amplifier 1.
 */
package commands.fiberone;

import static java.util.Collections.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FiberoneTest{
	private static final String LEVEL = "randench.minLevel=2\nrandench.maxLevel=2\n";
	private static final String POT = "randpot.duration=10\nrandpot.amplifier=2\n";

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/**
	 * Writes the settings before the server starts, because the mod reads its file only in
	 * preInit; any key left out takes its default. Each call builds a new server, so nothing
	 * carries over from one run to the next.
	 */
	private EntityPlayer run(String settings, String... lines) throws Exception{
		File config = new File(dir.getRoot(), "config/fiberone.cfg");
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), settings.getBytes());
		StandInServer server = new StandInServer(dir.getRoot(), Fiberone.class.getName());
		for(String line : lines){
			server.run(line);
		}
		return server.player;
	}

	private static PotionEffect onlyEffect(EntityPlayer player){
		assertEquals(1, player.effects.size());
		PotionEffect effect = player.effects.values().iterator().next();
		assertEquals(200, effect.ticks);
		assertEquals(1, effect.amplifier);
		return effect;
	}

	@Test
	public void loadsWithDefaultsAndRegistersCommands() throws Exception{
		// No settings file is written here, so the mod creates one filled with defaults.
		StandInServer server = new StandInServer(dir.getRoot(), Fiberone.class.getName());
		assertTrue(new String(Files.readAllBytes(new File(dir.getRoot(), "config/fiberone.cfg").toPath())).contains("randench.whitelist=16,32,34"));
		assertEquals(new HashSet<String>(Arrays.asList("randench", "renc", "randpot", "randpotion", "randompotion", "addhunger")), server.commands.keySet());
		// run strips the leading slashes. After "op 0" lowers the player's operator level, the
		// asserts still expect exactly one enchantment and one effect. They also expect food to
		// stay at its starting 10, where addhunger 5 would have given 15.
		for(String line : Arrays.asList("/randench", "/randpot", "op 0", "/randench", "/randpot", "/addhunger 5")){
			server.run(line);
		}
		assertEquals(1, server.player.field_71071_by.held.enchantments.size());
		assertEquals(1, server.player.effects.size());
		assertEquals(10, server.player.food.level);
	}

	@Test
	public void randench() throws Exception{
		// With both levels pinned to 2 and every listed enchantment except 51 blacklisted, the
		// only possible result is id 51 at level 2. The second run reaches the same command
		// through its alias renc and may only pick 16.
		assertEquals(singletonMap(51, 2), run(LEVEL + "randench.blacklist=0,16,32,34,48", "randench").field_71071_by.held.enchantments);
		assertEquals(singletonMap(16, 2), run(LEVEL + "randench.useWhitelist=true\nrandench.whitelist=16", "renc").field_71071_by.held.enchantments);
	}

	@Test
	public void randenchWhitelistDropsUnknownId() throws Exception{
		// Id 99 has no entry in the enchantment table. Ten runs give it ten chances to be drawn,
		// and any id other than 16 would show up in the map.
		EntityPlayer player = run(LEVEL + "randench.useWhitelist=true\nrandench.whitelist=16,99", nCopies(10, "randench").toArray(new String[0]));
		assertEquals(singletonMap(16, 2), player.field_71071_by.held.enchantments);
	}

	@Test
	public void randenchWithNothingHeld() throws Exception{
		// "hold" with no name empties the hand, so randench may only answer in chat and must leave
		// the hand null.
		EntityPlayer player = run("", "hold", "randench");
		assertEquals(singletonList("You must be holding an item."), player.chat);
		assertNull(player.field_71071_by.held);
	}

	@Test
	public void randpot() throws Exception{
		assertEquals(3, onlyEffect(run(POT + "randpot.useWhitelist=true\nrandpot.whitelist=3", "randpot")).id);
		assertNotEquals(1, onlyEffect(run(POT + "randpot.blacklist=1", "randpotion")).id);
		// With override on, a whitelist holding only 99, which has no potion, must still give one
		// effect; only its count, ticks and amplifier are checked.
		onlyEffect(run(POT + "randpot.override=true\nrandpot.useWhitelist=true\nrandpot.whitelist=99", "randompotion"));
	}

	@Test
	public void randpotBlacklistOfNeighboursLeavesTheOneLeft() throws Exception{
		// Blacklisting 1, 2, 3, 5 and 10 leaves 14 as the only listed potion, so ten runs may only
		// ever add 14.
		EntityPlayer player = run(POT + "randpot.blacklist=1,2,3,5,10", nCopies(10, "randpot").toArray(new String[0]));
		assertEquals(singleton(14), player.effects.keySet());
	}

	@Test
	public void addhunger() throws Exception{
		// Food starts at 10, so adding 5 gives 15.
		assertEquals(15, run("", "addhunger 5").food.level);
		// Both a missing argument and a non-numeric one only answer in chat and leave food at 10.
		EntityPlayer player = run("", "addhunger", "addhunger five");
		assertEquals(Arrays.asList("you need to enter an argument", "please use a number!"), player.chat);
		assertEquals(10, player.food.level);
	}
}
