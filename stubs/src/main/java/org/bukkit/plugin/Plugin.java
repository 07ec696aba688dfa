// Stand-in for the game server's API.
package org.bukkit.plugin;

import org.bukkit.command.CommandExecutor;

public interface Plugin extends CommandExecutor {

	void onEnable();

	void onDisable();
}
