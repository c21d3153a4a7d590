// Stand-in for Bukkit's ChatColor.
package org.bukkit;

import java.util.regex.Pattern;

public class ChatColor {

	public static String translateAlternateColorCodes(char altChar, String text) {
		// Keeps the code letter's case, whereas Bukkit lowercases it.
		return text.replaceAll(Pattern.quote(altChar + "") + "([0-9a-fk-orxA-FK-ORX])", "\u00a7$1");
	}
}
