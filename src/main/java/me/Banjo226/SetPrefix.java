/*
 * Command executor that joins all arguments into a new chat prefix, stores it under the prefix
 * config key and saves the config to disk, where ClearChat's clear notices read it.
 */
package me.Banjo226;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;

public class SetPrefix implements Listener, CommandExecutor {

	private ClearChat main;
	
	public SetPrefix(ClearChat main) {
		this.main = main;
	}
	@Override  
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Without the permission, or for another command name, nothing is sent and the method just
		// returns true.
		if(cmd.getName().equalsIgnoreCase("setprefix") && sender.hasPermission("clearchat.setprefix")) {
			if(args.length == 0) {
				sender.sendMessage(ChatColor.DARK_RED + "» " + ChatColor.RED + "Please specify a prefix!");
				return true;
			}
			StringBuilder builder = new StringBuilder();
			for(int i = 0; i < args.length; i++) {
				// Each argument is followed by one space, so the prefix keeps a trailing space:
				// args "&6[CC]" and "Chat" give "&6[CC] Chat ".
				builder.append(args[i] + " ");
			}
			
			String prefix = builder.toString();
			main.getConfig().set("prefix", prefix);
			main.saveConfig();
			
			sender.sendMessage(ChatColor.DARK_GREEN + "» " + ChatColor.GREEN + "Prefix set to the following: " + prefix);
			return true;
		}
		return true;
	}
}
