/*
 * Command executor that prints the plugin's help list to the sender alone: a struck-through title
 * line, one line per command, then a closing pointer line. It acts only when the typed label
 * matches, and it always returns true so Bukkit never prints the command's usage text.
 */
package me.Banjo226;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;

public class ClearChatHelp implements Listener, CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// The label is the exact command or alias typed, compared case-insensitively, so other
		// aliases bound to this executor produce no output.
		if (label.equalsIgnoreCase("cch") || label.equalsIgnoreCase("cc help")) {
			// A sender without permission gets an explicit message here rather than silence.
			if (!sender.hasPermission("clearchat.help")) {
				sender.sendMessage(ChatColor.DARK_RED
						+ "You do not have permission to use this command.");
			} else {
				sender.sendMessage(ChatColor.RED
						+ ""
						+ ChatColor.STRIKETHROUGH
						+ "-----"
						+ ChatColor.DARK_RED
						+ " ClearChat "
						+ ChatColor.RED
						+ ""
						+ ChatColor.STRIKETHROUGH + "-----");
				sender.sendMessage(ChatColor.DARK_AQUA + "/cc: " + ChatColor.AQUA
						+ "Clear the chat for all players.");
				sender.sendMessage(ChatColor.DARK_AQUA + "/cco: " + ChatColor.AQUA
						+ "Clear your own chat");
				sender.sendMessage(ChatColor.DARK_AQUA + "/ccother: "
						+ ChatColor.AQUA + "Clear another persons chat.");
				sender.sendMessage(ChatColor.DARK_AQUA + "/cca: " + ChatColor.AQUA
						+ "Clear the chat anonymously");
				sender.sendMessage(ChatColor.DARK_AQUA
						+ "/setprefix: " + ChatColor.AQUA + "Change the prefix of ClearChat");
				sender.sendMessage(ChatColor.DARK_AQUA
						+ "To see commands coming in the next version, please check the 'TODO' list: http://plugins.example/clearchat/");
			}
		}
		return true;
	}
}
