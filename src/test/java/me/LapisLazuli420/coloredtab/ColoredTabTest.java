/*
 * Drives the plugin through the stub server with System.out captured in a buffer: listName joins a
 * player and reads the list name set on join, and run dispatches a command line and splits what
 * was printed into lines, because stub players and the console lambda both print to standard
 * output.
 */
package me.LapisLazuli420.coloredtab;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ColoredTabTest {

	private static final String USAGE = "/coloredtab [permissions]";

	private final PrintStream console = System.out;
	private final ByteArrayOutputStream sent = new ByteArrayOutputStream();
	private Server server;

	@BeforeEach
	void start() throws Exception {
		System.setOut(new PrintStream(sent, true, StandardCharsets.UTF_8));
		// Each test gets a new Server, which enables the plugin afresh, so listeners registered in
		// earlier tests do not also fire on these joins.
		server = new Server();
	}

	@AfterEach
	void stop() {
		System.setOut(console);
	}

	private String listName(String name, boolean op, String... permissions) throws Exception {
		return server.join(name, op, permissions).getPlayerListName();
	}

	private List<String> run(String line) throws Exception {
		// The join is evaluated before sent.reset(), so anything it prints is dropped; each call
		// joins a new non-op Alex with no permissions.
		return run(server.join("Alex", false), line);
	}

	private List<String> run(CommandSender sender, String line) {
		sent.reset();
		server.dispatch(sender, line);
		return sent.toString(StandardCharsets.UTF_8).lines().toList();
	}

	@Test
	void joinColoursTheListNameByTheLastColourPermission() throws Exception {
		assertEquals("§6Alex", listName("Alex", false, "color.gold"));
		assertEquals("§0Sam", listName("Sam", false, "color.red", "color.black"));
		// An op gets §4 even when holding color.gold.
		assertEquals("§4Op", listName("Op", true, "color.gold"));
		assertEquals("Kim", listName("Kim", false));
	}

	@Test
	void infoPageForAPlayerAndTheConsole() throws Exception {
		List<String> lines = run("/coloredtab");
		assertEquals(6, lines.size());
		assertEquals("§3[§bColoredTab§3] §b§3ColoredTab§b: 1.0", lines.get(1));
		assertEquals(lines, run(System.out::println, "/coloredtab"));
	}

	@Test
	void permissionsPageShowsTheColourThatAJoinGives() throws Exception {
		List<String> lines = run("/coloredtab permissions");
		assertEquals(18, lines.size());
		for (String line : lines.subList(1, 17)) {
			// Takes the two-character colour code just before NAME and the permission after the
			// last §f, then checks that a join with that permission gives the same code.
			String colour = line.substring(line.indexOf("NAME") - 2, line.indexOf("NAME"));
			String permission = line.substring(line.lastIndexOf("§f") + 2);
			assertEquals(colour + "Kim", listName("Kim", false, permission), permission);
		}
	}

	@Test
	void otherArgumentsGiveOnlyTheUsage() throws Exception {
		assertEquals(List.of(USAGE), run("/coloredtab foo"));
		assertEquals(List.of(USAGE), run("/coloredtab permissions foo"));
	}

}
