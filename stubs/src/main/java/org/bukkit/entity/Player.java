// Stand-in for the game server's API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final boolean op;
	public final List<String> messages = new ArrayList<String>();

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public String getName() {
		return name;
	}

	/**
	 * Any permission follows op status here, whereas Bukkit checks each permission.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}
}
