// Stand-in for the game server's API.
package org.bukkit;

public enum ChatColor {
	DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), GOLD('6'), DARK_GRAY('8'), GREEN('a'), AQUA('b'), RED('c'), STRIKETHROUGH('m'), ITALIC('o');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}

	/**
	 * Bukkit lowercases translated codes, whereas this stub keeps &C as §C.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replaceAll(java.util.regex.Pattern.quote("" + altColorChar) + "([0-9a-fk-orA-FK-OR])", "§$1");
	}
}
