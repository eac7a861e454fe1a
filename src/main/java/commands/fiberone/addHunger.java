/*
 * Implements a chat command, "addhunger", that reads a whole number from the first argument,
 * passes it to func_75122_a on the player's func_71024_bL() result, and reports the amount in
 * chat.
 */
package commands.fiberone;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

import org.apache.commons.lang3.StringUtils;

public class addHunger implements ICommand{
	private final List aliases;
	public addHunger(){
		this.aliases = new ArrayList();
		this.aliases.add("addhunger");
	}
	@Override
	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String func_71517_b(){
		return "addhunger";
	}

	@Override
	public String func_71518_a(ICommandSender arg0) {
		return null;
	}

	@Override
	public List func_71514_a() {
		return this.aliases;
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		World world = sender.func_130014_f_();
		// The cast runs before the side check, so every sender must be an EntityPlayer.
		EntityPlayer player = (EntityPlayer) sender;
		if(world.field_72995_K){
			System.out.println("this is not being run on the client");
		}else{
			// This guards against a missing argument before args[0] is read.
			if(args.length == 0 || args[0] == null){
				sender.func_145747_a(new ChatComponentText("you need to enter an argument"));
			}else{
				// isNumeric accepts digits only, which rejects signs and decimal points, and the
				// length limit caps the input at nine digits (at most 999,999,999), which keeps
				// parseInt below Integer.MAX_VALUE.
				if(StringUtils.isNumeric(args[0]) && args[0].length() < 10){
					// The parsed value is passed as both arguments, the second multiplied by 1, so
					// input "5" gives (5, 5).
					player.func_71024_bL().func_75122_a(Integer.parseInt(args[0]), 1 * Integer.parseInt(args[0]));
					sender.func_145747_a(new ChatComponentText("Given player " + player.getDisplayName() + " " + args[0] + " hunger points."));
				}else{
					sender.func_145747_a(new ChatComponentText("please use a number!"));

				}
			}
		}


		}

	@Override
	public boolean func_71519_b(ICommandSender sender) {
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
