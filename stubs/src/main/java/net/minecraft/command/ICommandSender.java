// Stand-in for the game's command sender: only what the mod calls.
package net.minecraft.command;

import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public interface ICommandSender {
	World func_130014_f_();

	void func_145747_a(ChatComponentText message);

	boolean func_70003_b(int level, String command);
}
