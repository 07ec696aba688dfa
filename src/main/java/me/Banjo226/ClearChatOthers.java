/*
 * Clears one named online player's chat by sending them 300 blank lines, then tells that player
 * who cleared it and tells the sender whose chat was cleared, both headed by the configured
 * prefix.
 */
package me.Banjo226;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class ClearChatOthers implements Listener, CommandExecutor {

	private ClearChat main;
	
	public ClearChatOthers(ClearChat main) {
		this.main = main;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// A sender without clearchat.other, or a different command name, gets no reply, yet true
		// is still returned, so no usage text is shown.
		if(cmd.getName().equalsIgnoreCase("ccother") && sender.hasPermission("clearchat.other")) {
			if(args.length == 0) {
				sender.sendMessage(ChatColor.DARK_RED + "» " + ChatColor.RED + "Please specify a player!");
				return true;
			}
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if(target == null) {
				sender.sendMessage(ChatColor.DARK_RED + "» " + ChatColor.RED + args[0] + " is not online!");
				return true;
			}
			for(int i = 0; i < 300; i++) {
				target.sendMessage(" ");
			}
			// Ampersand codes in the configured prefix become section-sign codes, so &c[CC]
			// becomes §c[CC].
			String prefix = ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("prefix"));
			target.sendMessage(prefix + ChatColor.GOLD + " Your chat was cleared by " + ChatColor.RED + sender.getName());
			sender.sendMessage(prefix + ChatColor.GOLD + " Cleared the chat of " + ChatColor.RED + target.getName());
		}
		return true;
	}
}
