/*
 * Drives the plugin through the stub Server with text lines such as "join Al perm" or "Al js".
 * Each test then checks captured standard output against a dotall regex, and the first test also
 * checks the config file left on disk.
 */
package de.Pelrano.joinsystem;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.*;

public class JoinSystemTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Server server;
	/**
	 * Output is redirected before the server is built, so messages printed while the plugin
	 * enables are matched too. The whole output must match, not just part of it.
	 */
	private void run(String printed, String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		if (server == null)
			server = new Server(folder.getRoot());
		for (String line : lines)
			server.dispatch(line);
		assertTrue(out.toString("UTF-8").matches("(?s)" + printed));
	}
	@Test
	public void lifecycle() throws Exception {
		Path config = folder.newFolder("JoinSystem").toPath().resolve("config.yml");
		// The stub config reads flat key=value lines, so this value is in place before the plugin
		// enables.
		Files.write(config, "Config.QuitMessage=bye %PLAYER%".getBytes());
		run(".*\nbye Al\n", "join Al", "quit Al");
		// The config file must start with a # header that contains "Plugin by" and must end with
		// six Config. lines.
		assertTrue(new String(Files.readAllBytes(config)).matches("(?s)#+\n.*#Plugin by.*(\nConfig\\.[^\n]+){6}\n"));
	}
	@Test
	public void playerCommand() throws Exception {
		// Only Bo gets JoinSystem.Admin, so Al's js is refused while Bo's is answered.
		run(".*\\[Al].*You don't.*\\[Bo].*Usage.*\\[Bo].*already enabled!\n", "join Al", "join Bo JoinSystem.Admin", "Al js", "Bo js", "Bo js enable");
	}
	@Test
	public void consoleCommand() throws Exception {
		run("\\[JoinSystem] You successfully disabled.*\n.*already disabled!\n", "js disable", "js disable");
	}
	@Test
	public void join() throws Exception {
		run("§cAl §9has joined the game!\n§eBo §ahas joined the game!\n.*\nCy joined the game\n", "join Al join.admin", "join Bo", "js disable", "join Cy");
		// Fireworks from all joins collect in the one shared world, which must end with 30.
		assertEquals(30, server.world.entities.size());
	}
	@Test
	public void quit() throws Exception {
		run(".*\n§cAl §9has left the game!\n.*Bo left the game\n", "join Al leave.admin", "join Bo", "quit Al", "js disable", "quit Bo");
	}
}
