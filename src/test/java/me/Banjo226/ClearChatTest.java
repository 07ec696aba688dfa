/*
 * Boots the plugin on the stub Server in a temporary plugins folder with an operator, Steve, and a
 * non-operator, Alex, then drives each command through say and checks the replies and message
 * counts. Each test gets a fresh folder and server from start, and every count includes the one
 * message a player receives on joining.
 */
package me.Banjo226;

import static org.junit.Assert.*;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class ClearChatTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	Server server;
	Player op, alex;

	@Before
	public void start() throws Exception {
		server = new Server(dir.getRoot());
		op = server.join("Steve", true);
		alex = server.join("Alex", false);
	}

	String say(Player by, String line, Player to) {
		server.dispatch(by, line);
		// Returns the recipient's latest message, which predates the command if the command sent
		// them nothing.
		return to.messages.get(to.messages.size() - 1);
	}

	@Test
	public void enablesAndDisables() {
		assertTrue(new File(dir.getRoot(), "ClearChat/config.yml").exists());
		assertSame(server.plugin, ClearChat.getPlugin());
		server.plugin.onDisable();
		assertNull(ClearChat.getPlugin());
	}

	@Test
	public void greetsOnJoin() {
		assertTrue(alex.messages.get(0).endsWith("1.1§8 by§o§c ExampleAuthor"));
	}

	@Test
	public void clearsForOperatorOnly() {
		say(alex, "/clearchat", op);
		assertEquals(1, op.messages.size());
		assertEquals("§8[§4ClearChat§8]§6 Cleared by §cSteve", say(op, "/cc", alex));
		// Alex's join message plus 302 messages from /cc gives 303.
		assertEquals(303, alex.messages.size());
	}

	@Test
	public void clearsAnonymously() {
		assertTrue(say(op, "/ccanonymous", alex).endsWith("anonymously."));
	}

	@Test
	public void helpsOperatorOnly() {
		assertTrue(say(op, "/cch", op).contains("'TODO'"));
		assertTrue(say(alex, "/cch", alex).contains("permission"));
	}

	@Test
	public void setsPrefix() throws Exception {
		assertTrue(say(op, "/setprefix", op).endsWith("specify a prefix!"));
		assertTrue(say(op, "/setprefix &c[CC]", op).endsWith("following: &c[CC] "));
		// A second Server on the same folder reloads config.yml, so this passes only if /setprefix
		// wrote the new prefix to disk.
		server = new Server(dir.getRoot());
		assertTrue(say(op, "/cc", server.join("A", true)).startsWith("§c[CC] §6"));
	}

	@Test
	public void clearsOwnChat() {
		assertTrue(say(op, "/cco", op).endsWith("§6 Your chat was cleared."));
		// One join message, 300 blank lines and the confirmation make 302, while Alex keeps only
		// his join message.
		assertEquals(302, op.messages.size());
		assertEquals(1, alex.messages.size());
	}

	@Test
	public void clearsAnothersChat() {
		assertTrue(say(op, "/ccother", op).endsWith("specify a player!"));
		assertTrue(say(op, "/ccother Bob", op).endsWith("Bob is not online!"));
		say(alex, "/ccother Steve", op);
		// The join message plus two error replies make 3, and Alex lacks clearchat.other, so his
		// attempt adds nothing.
		assertEquals(3, op.messages.size());
		assertTrue(say(op, "/ccother Alex", alex).endsWith(" cleared by §cSteve"));
		assertEquals(302, alex.messages.size());
		// Index 3 is the first message after those three, which is Steve's confirmation.
		assertTrue(op.messages.get(3).endsWith(" chat of §cAlex"));
	}
}
