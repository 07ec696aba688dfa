/*
 * Bukkit plugin entry point: on enable it stores itself in a static field, registers itself and
 * the other command classes as event listeners, binds their executors and gives each command the
 * same no-permission message. It greets each joining player and handles /cc and /cca itself. Both
 * commands broadcast 300 blank lines, then a notice built from the configured prefix, with or
 * without the clearer's name.
 */
package me.Banjo226;

import java.util.HashMap;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ClearChat extends JavaPlugin implements Listener {

	public static Logger logger = Logger.getLogger("ClearChat");
	/**
	 * Set in onEnable and cleared in onDisable, so it is null outside the enabled period;
	 * getPlugin returns it as is.
	 */
	public static ClearChat plugin;
	public HashMap<String, Long> cooldowns = new HashMap<String, Long>();

	public void onEnable() {
		ClearChat.plugin = this;
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		// Writes the bundled config.yml to the plugin folder only if no file exists there yet,
		// keeping any prefix already saved by SetPrefix.
		this.saveDefaultConfig();
		
		registerEvents(this,new ClearChatOwn(this), new ClearChatHelp(), new ClearChatOthers(this), new SetPrefix(this));
		// Each executor binding gets its own new instance, apart from the listener instances
		// registered above; cc and cca get no executor here and fall back to this plugin's
		// onCommand.
		getCommand("cco").setExecutor(new ClearChatOwn(this));
		getCommand("cch").setExecutor(new ClearChatHelp());
		getCommand("ccother").setExecutor(new ClearChatOthers(this));
		getCommand("setprefix").setExecutor(new SetPrefix(this));
		
		// Bukkit shows this text when a sender lacks the permission declared for the command.
		getServer().getPluginCommand("cc").setPermissionMessage(ChatColor.DARK_RED + "» " + ChatColor.RED + "You do not have permission to this command!");
		getServer().getPluginCommand("cch").setPermissionMessage(ChatColor.DARK_RED + "» " + ChatColor.RED + "You do not have permission to this command!");
		getServer().getPluginCommand("ccother").setPermissionMessage(ChatColor.DARK_RED + "» " + ChatColor.RED + "You do not have permission to this command!");
		getServer().getPluginCommand("cco").setPermissionMessage(ChatColor.DARK_RED + "» " + ChatColor.RED + "You do not have permission to this command!");
		getServer().getPluginCommand("cca").setPermissionMessage(ChatColor.DARK_RED + "» " + ChatColor.RED + "You do not have permission to this command!");
		getServer().getPluginCommand("setprefix").setPermissionMessage(ChatColor.DARK_RED + "» " + ChatColor.RED + "You do not have permission to this command!");
	}
	
	/**
	 * Registers each given listener under the given plugin; an empty call registers nothing.
	 */
	public static void registerEvents(Plugin plugin, Listener... listeners) {
        for (Listener listener : listeners) {
            Bukkit.getServer().getPluginManager().registerEvents(listener, plugin);
        }
    }
	
	public static Plugin getPlugin() {
		return ClearChat.plugin;
	}

	@Override
	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		logger.info(pdfFile.getName() + " has been disabled.");
		ClearChat.plugin = null;
	}

	@EventHandler
	public void onJoin(final PlayerJoinEvent event) {
		// Sent only to the joining player, not broadcast.
		event.getPlayer().sendMessage(
				ChatColor.DARK_GRAY + "Using ClearChat version "
						+ ChatColor.DARK_RED + "1.1" + ChatColor.DARK_GRAY
						+ " by" + ChatColor.ITALIC + ChatColor.RED
						+ " ExampleAuthor");
	}

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd,
			final String label, final String[] args) {
		if (cmd.getName().equalsIgnoreCase("cc")
				|| cmd.getName().equalsIgnoreCase("clearchat")) {
			// Without the permission the command ends silently; returning true also keeps Bukkit
			// from printing the usage text.
			if (!sender.hasPermission("clearchat.clear")) {
				return true;
			}
			// Push earlier messages out of view with blank lines
			for (int i = 0; i < 300; i++) {
				Bukkit.broadcastMessage(" ");
			}
			// The prefix is reread from config on every use, so a change made by SetPrefix applies
			// at once; & colour codes in it are converted, e.g. "&6[CC] " becomes a gold "[CC] ".
			Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes(
					'&', this.getConfig().getString("prefix"))
					+ ChatColor.GOLD + " Chat cleared.");
			Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes(
					'&', this.getConfig().getString("prefix"))
					+ ChatColor.GOLD + " Cleared by " + ChatColor.RED
					+ sender.getName());
			return true;
		}
		// Same clearing as above, but the notice leaves out the sender's name.
		if (cmd.getName().equalsIgnoreCase("cca")
				|| cmd.getName().equalsIgnoreCase("ccanonymous")) {
			if (!sender.hasPermission("clearchat.anonymous")) {
				return true;
			}
			for (int i = 0; i < 300; i++) {
				Bukkit.broadcastMessage(" ");
			}
			Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes(
					'&', this.getConfig().getString("prefix"))
					+ ChatColor.GOLD + " Chat cleared.");
			Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes(
					'&', this.getConfig().getString("prefix"))
					+ ChatColor.GOLD
					+ " The player that cleared the chat cleared it anonymously.");
			return true;
		}
		// Any other command routed here is accepted without output.
		return true;
	}
}
