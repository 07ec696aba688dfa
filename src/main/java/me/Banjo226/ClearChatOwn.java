/*
 * Clears only the sender's own chat by sending them 300 blank lines, then a confirmation headed by
 * the configured prefix.
 */
package me.Banjo226;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;

public class ClearChatOwn implements Listener, CommandExecutor {

	private ClearChat main;
	
	public ClearChatOwn(ClearChat main) {
		this.main = main;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// A sender without clearchat.own gets no reply, and true is still returned.
		if(cmd.getName().equalsIgnoreCase("cco") && sender.hasPermission("clearchat.own")) {
			for(int i = 0; i < 300; i++) {
				sender.sendMessage(" ");
			}
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("prefix")) + ChatColor.GOLD + " Your chat was cleared.");
		}
		return true;
	}
}
