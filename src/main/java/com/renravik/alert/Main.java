/*
 * Provides a /customalert command that broadcasts a server-wide message behind a configurable
 * colour-coded prefix, and lets that prefix be changed in game. The prefix lives in a YAML file
 * accessed through the fc field. onEnable writes a default only when the file is missing,
 * setprefix writes fc back to disk, and broadcast reloads fc from disk before reading the prefix,
 * so edits made to the file show up on the next broadcast.
 */
package com.renravik.alert;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

/**
 * The path is relative to the server's working directory, not resolved through the plugin's data
 * folder.
 */
File f = new File("plugins/CustomAlert/config.yml");

/**
 * This in-memory copy holds only values set since startup or read by the last broadcast reload.
 */
FileConfiguration fc = new YamlConfiguration();

@Override
public void onEnable() {
		// An existing file is left untouched and is not read here.
		if (!f.exists()) {

			fc.options().header("You can edit all these values ingame, as well as out of the game.");
			fc.set("alert.prefix", "&9Alert>&r ");

			try {
				fc.save(f);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

@Override
public void onDisable() {

	}

/**
 * Every branch returns true, so Bukkit never prints the command's usage text.
 */
public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("customalert")) {
			if (args.length == 0) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&m-------------------"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&r&lCommands:"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', " &6/customalert setprefix <prefix>"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', " &6/customalert broadcast <message>"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&m-------------------"));
				return true;
			} else if (args[0].equalsIgnoreCase("setprefix")) {
				if (args.length == 1) {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cNot enough args."));
					return true;
				} else if (args[1].equalsIgnoreCase(null) || args[1].equalsIgnoreCase("")) {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cPlease specify a prefix."));
				} else {
					// Only the first word is kept, so "setprefix &c[X] Y" stores "&c[X]".
					String prefix = args[1];
					fc.set("alert.prefix", prefix);
					try {
						// This saves the whole in-memory fc, not just the prefix key.
						fc.save(f);
					} catch (IOException e) {
						e.printStackTrace();
					}
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aSet the prefix to: &r") + prefix);
				}
			} else if (args[0].equalsIgnoreCase("broadcast")) {
				if (args.length == 1) {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cNot enough args."));
					return true;
				} else if (args.length >= 2) {
					// Reload so edits made to the file outside the game are picked up
					try {
						fc.load(f);
					} catch (IOException e) {
						e.printStackTrace();
						// If reading the file fails, nothing is broadcast.
						return true;
					} catch (InvalidConfigurationException e) {
						e.printStackTrace();
						return true;
					}
					String prefix = fc.getString("alert.prefix");
					StringBuilder sb = new StringBuilder();
					// Each word gets a leading space, so prefix "&9Alert>&r " and "broadcast hi
					// there" give "&9Alert>&r &r hi there" before colour translation.
					for (int i = 1; i < args.length; i++) {
						sb.append(" ").append(args[i]);
					}
					// The "&r" resets formatting, so the prefix's colours do not carry into the
					// message.
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', prefix + "&r" + sb.toString()));
					return true;
				} else {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cPlease specify a message."));
				}
			} else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cUnknown sub-command."));
			}

		}
		return true;
	}
}
