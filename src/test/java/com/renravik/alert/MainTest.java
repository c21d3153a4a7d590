/*
 * Tests the plugin end to end: run() boots it through the stub server, feeds it console commands
 * and returns all standard output. The config file persists between runs, so tests needing the
 * default prefix delete it first.
 */
package com.renravik.alert;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {

	File config = new File("plugins/CustomAlert/config.yml");

	String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Prefixes each argument with the command name, one per line; with none, the single line
		// "customalert " becomes the bare command.
		System.setIn(new ByteArrayInputStream(("customalert " + String.join("\ncustomalert ", lines)).getBytes()));
		System.setOut(new PrintStream(out));
		Bukkit.main(null);
		return out.toString();
	}

	@Test
	public void firstStart() throws Exception {
		config.delete();
		assertEquals("§9Alert>§r §r hi\n", run("broadcast hi"));
	}

	@Test
	public void help() throws Exception {
		assertEquals("§7§m-------------------\n§r§lCommands:\n §6/customalert setprefix <prefix>\n"
				+ " §6/customalert broadcast <message>\n§7§m-------------------\n", run());
	}

	@Test
	public void setPrefix() throws Exception {
		config.delete();
		assertEquals("§aSet the prefix to: §r&c!\n§c!§r hi\n", run("setprefix &c!", "broadcast hi"));
	}

	@Test
	public void broadcastRereadsFile() throws Exception {
		run();
		Files.write(config.toPath(), "alert.prefix: '&e!'".getBytes());
		assertEquals("§e!§r a b\n", run("broadcast a b"));
		// A lone quote is invalid YAML; broadcast is then expected to print nothing.
		Files.write(config.toPath(), "'".getBytes());
		assertEquals("", run("broadcast a b"));
	}

	@Test
	public void mistakes() throws Exception {
		// The double space yields an empty first argument, which is expected to count as no
		// prefix.
		assertEquals("§cNot enough args.\n§cNot enough args.\n§cPlease specify a prefix.\n§cUnknown sub-command.\n",
				run("setprefix", "broadcast", "setprefix  x", "foo"));
	}
}
