// Stand-in for the game server and Forge's loader: it loads one mod, gives one player
// in a server-side world, and runs each line typed on standard input as that player's command.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import net.minecraft.command.ICommand;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class StandInServer {
	public final Map<String, ICommand> commands = new HashMap<String, ICommand>();
	public final EntityPlayer player = new EntityPlayer("Steve", new World(false));

	/** Loads the mod in a class loader of its own, as Forge does, so each start reads the settings anew. */
	public StandInServer(File dir, String modClass) throws Exception {
		ClassLoader parent = getClass().getClassLoader();
		URL mods = Class.forName(modClass, false, parent).getProtectionDomain().getCodeSource().getLocation();
		Object mod = new URLClassLoader(new URL[] { mods }, parent) {
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				synchronized (getClassLoadingLock(name)) {
					Class<?> loaded = findLoadedClass(name);
					try {
						return loaded != null ? loaded : findClass(name);
					} catch (ClassNotFoundException e) {
						return super.loadClass(name, resolve);
					}
				}
			}
		}.loadClass(modClass).newInstance();
		handle(mod, new FMLPreInitializationEvent(new File(dir, "config/" + mod.getClass().getAnnotation(Mod.class).modid() + ".cfg")));
		FMLServerStartingEvent starting = new FMLServerStartingEvent();
		handle(mod, starting);
		for (ICommand command : starting.commands) {
			commands.put(command.func_71517_b(), command);
			for (Object alias : command.func_71514_a()) {
				commands.put((String) alias, command);
			}
		}
		player.field_71071_by.held = new ItemStack("Iron Sword");
	}

	private static void handle(Object mod, Object event) throws Exception {
		for (Method method : mod.getClass().getMethods()) {
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
				method.invoke(mod, event);
			}
		}
	}

	/** Runs a command and its arguments as the player, or "hold NAME" to put a new item in hand, or "op N" to set its operator level. */
	public void run(String line) {
		String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		ICommand command = commands.get(words[0]);
		if (words[0].equals("hold")) {
			player.field_71071_by.held = args.length == 0 ? null : new ItemStack(String.join(" ", args));
		} else if (words[0].equals("op")) {
			player.opLevel = Integer.parseInt(args[0]);
		} else if (command == null || !command.func_71519_b(player)) {
			player.func_145747_a(new ChatComponentText("Unknown command or not yours: " + words[0]));
		} else {
			// Unlike the game's command handler, this does not turn an exception from a command
			// into a chat line; the exception leaves run, and only main catches it.
			command.func_71515_b(player, args);
		}
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("."), args[0]);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; server.player.chat.clear()) {
			try {
				server.run(line);
			} catch (RuntimeException e) {
				server.player.func_145747_a(new ChatComponentText("Command failed: " + e));
			}
			server.player.chat.forEach(System.out::println);
			System.out.println(server.player);
		}
	}
}
