// Stand-in for Forge's server starting event: it gathers the commands a mod registers.
package cpw.mods.fml.common.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommand;

public class FMLServerStartingEvent {
	public final List<ICommand> commands = new ArrayList<ICommand>();

	/**
	 * This only collects the command, whereas Forge's event hands it to the server's command
	 * manager.
	 */
	public void registerServerCommand(ICommand command) {
		commands.add(command);
	}
}
