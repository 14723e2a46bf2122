/*
 * Drives the /tab command and its sub-commands through the server's dispatcher, for players and
 * for the console. Players' output is read and cleared through received, and console output is
 * read from ConsoleMessenger's log through consoleLog. Before each test the plug-in is loaded with
 * a one-group config and must already be enabled. The expected texts contain the literal word
 * prefix joined directly to each message, as they reach the player here.
 */
package be.velledex.tabcore.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import be.velledex.tab.PluginTest;
import be.velledex.tab.Tab;
import be.velledex.tabcore.config.ChangelogEntry;
import be.velledex.tabcore.messages.ConsoleMessenger;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The /tab command and its sub-commands, typed by a player and by the console.
 */
class TabCommandTest extends PluginTest {
	/**
	 * Plug-in instance loaded fresh before each test and used for its data folder, name and
	 * description.
	 */
	private Tab tab;

	@BeforeEach
	void loadTab() {
		tab = load("red:\n- r1\n");
		// the licence check built with the command runs (its server is hidden: it ends on its error path)
		server.tick(1);
		// Every test relies on the plug-in still being enabled after the first tick.
		assertTrue(tab.isEnabled());
	}

	/** What the player received since the last call, without colours. */
	private List<String> received(CraftPlayer player) {
		// Colour codes are stripped so the assertions compare plain text.
		List<String> lines = new ArrayList<String>();
		for (String message : player.getMessages()) {
			lines.add(ChatColor.stripColor(message));
		}
		// Clearing the player's list means the next call sees only messages sent after this one.
		player.getMessages().clear();
		return lines;
	}

	/**
	 * Console output is only checked with contains, so earlier entries in the log do not disturb
	 * the check.
	 */
	private String consoleLog() {
		return ConsoleMessenger.getInstance().getLogContents();
	}

	@Test
	void rootCommandAnswersWithHelpRefusesConsoleAndUnknownSubCommand() {
		CraftPlayer alice = server.addPlayer("alice", "tab.help");
		// Discards whatever the player received on joining.
		received(alice);
		server.dispatchCommand(alice, "tab");
		List<String> help = received(alice);
		assertTrue(help.contains("/tab reload - Reload the plugin"), help.toString());
		assertTrue(help.contains("/tab placeholders - Placeholder list"), help.toString());
		// The help lists the other sub-commands but not its own help entry.
		assertFalse(help.contains("/tab help - Show help"), help.toString());

		server.dispatchCommand(alice, "tab nosuch");
		// An unknown sub-command gets the invalid-arguments message.
		assertEquals("[prefixinvalid-arguments]", received(alice).toString());

		server.dispatchCommand(server.getConsoleSender(), "tab");
		assertTrue(consoleLog().contains("This command can only be used ingame!"));
	}

	@Test
	void playerWithoutPermissionIsRefused() {
		CraftPlayer bob = server.addPlayer("bob");
		received(bob);
		server.dispatchCommand(bob, "tab about");
		// bob holds no permissions, so every sub-command he sends is refused.
		assertEquals("[no-permission]", received(bob).toString());
	}

	@Test
	void aboutShowsPluginDescription() {
		CraftPlayer alice = server.addPlayer("alice", "tab.about");
		received(alice);
		server.dispatchCommand(alice, "tab about");
		assertTrue(received(alice).contains("Plugin Name: " + tab.getName()));
		server.dispatchCommand(server.getConsoleSender(), "tab about");
		// The console text keeps the ampersand colour codes as written.
		assertTrue(consoleLog().contains("&8Plugin Version: &7" + tab.getDescription().getVersion()));
	}

	@Test
	void reloadAppliesTheNewConfig() throws Exception {
		CraftPlayer alice = server.addPlayer("alice", "red", "tab.reload");
		server.tick(2);
		assertEquals("r1", alice.getTabHeader());
		// Overwrites config.yml in the data folder so that group red has the single line r2.
		Files.write(new File(tab.getDataFolder(), "config.yml").toPath(),
				"red:\n- r2\n".getBytes(StandardCharsets.UTF_8));
		received(alice);
		server.dispatchCommand(alice, "tab reload");
		// Two ticks let the reloaded lines reach the client.
		server.tick(2);
		assertEquals("r2", alice.getTabHeader());
		assertEquals("[prefixConfiguration reloaded!]", received(alice).toString());
	}

	@Test
	void hardReloadDisablesAndEnablesThePlugin() throws Exception {
		// Snapshot of the live threads, so the threads started by the command can be told apart
		// afterwards.
		Set<Thread> running = Thread.getAllStackTraces().keySet();
		server.dispatchCommand(server.getConsoleSender(), "tab reload -f");
		// The plug-in is disabled at once, and enabling it again is left to threads started by the
		// command.
		assertFalse(tab.isEnabled());
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (!running.contains(thread)) {
				// Waits up to five seconds for each new thread, so the plug-in is enabled again
				// before the next assertion.
				thread.join(5000);
			}
		}
		assertTrue(tab.isEnabled());
		server.dispatchCommand(server.getConsoleSender(), "tab about");
		assertTrue(consoleLog().contains("&8Plugin Name: &7Tab"));
	}

	@Test
	void permissionsShowHoverLines() {
		CraftPlayer alice = server.addPlayer("alice", "tab.permissions");
		server.dispatchCommand(alice, "tab permissions");
		List<String> lines = received(alice);
		assertEquals("prefixPermissions for Tab:", lines.get(0));
		// A check mark is shown for a held permission and a cross for one that is not held.
		assertTrue(lines.contains("\u2714 tab.permissions"), lines.toString());
		assertTrue(lines.contains("\u2716 tab.reload"), lines.toString());
		// Here the component list is one entry behind the message list, so the entry for
		// tab.reload sits at its message index minus one; its hover text is the description, two
		// spaces, then the default.
		BaseComponent[] reload = alice.getComponents().get(lines.indexOf("\u2716 tab.reload") - 1);
		assertEquals("Reload the plugin  Default: OP",
				BaseComponent.toPlainText(reload[0].getHoverEvent().getValue()));
	}

	@Test
	void changelogResetconfigAndPlaceholders() throws Exception {
		CraftPlayer alice = server.addPlayer("alice", "tab.changelog", "tab.resetconfig", "tab.placeholders");
		received(alice);
		server.dispatchCommand(alice, "tab changelog");
		// The changelog prints the plug-in name, its version and each change as a dash line.
		assertEquals("[Plugin name: Tab, Plugin version: 1.0, Changes:, - First release]", received(alice).toString());

		server.dispatchCommand(alice, "tab resetconfig");
		assertEquals("[prefixConfiguration has been reset!]", received(alice).toString());
		String config = new String(Files.readAllBytes(new File(tab.getDataFolder(), "config.yml").toPath()),
				StandardCharsets.UTF_8);
		// After the reset, the file on disk contains the default section.
		assertTrue(config.contains("default:"));

		server.dispatchCommand(alice, "tab placeholders 1");
		// The page is announced at once and arrives after the next tick.
		assertEquals("[prefixPlaceholders are being loaded ...]", received(alice).toString());
		server.tick(1);
		List<String> page = received(alice);
		assertTrue(page.get(0).startsWith("prefixPlaceholders showing 1-9 of the "), page.toString());
		// One heading plus the nine entries 1 to 9.
		assertEquals(10, page.size());
		BaseComponent[] name = alice.getComponents().get(page.indexOf("playername") - 1);
		// The hover for playername gives its value for alice.
		assertTrue(BaseComponent.toPlainText(name[0].getHoverEvent().getValue()).startsWith("Result: alice"));
		server.dispatchCommand(alice, "tab placeholders 1000");
		server.tick(1);
		// A page number past the last page gives Page not found after the same loading message.
		assertEquals("[prefixPlaceholders are being loaded ..., prefix Page not found!]", received(alice).toString());
		server.dispatchCommand(server.getConsoleSender(), "tab placeholders");
		assertTrue(consoleLog().contains("This command can only be used ingame!"));
	}

	@Test
	void uploadsEndOnTheirErrorPath() {
		CraftPlayer alice = server.addPlayer("alice", "tab.uploadlog", "tab.uploadconfig");
		received(alice);
		server.dispatchCommand(alice, "tab uploadlog");
		server.dispatchCommand(server.getConsoleSender(), "tab uploadconfig");
		server.tick(1);
		// The player gets an empty line, then the upload message with nothing after the colon.
		assertEquals("[, prefixLog file uploaded to pastebin: ]", received(alice).toString());
		assertTrue(consoleLog().contains("prefix&7Config file uploaded to pastebin: &a\n"));
		// The first message to the console sender is only the red colour code.
		assertEquals(ChatColor.RED.toString(), server.getConsoleSender().getMessages().get(0));
	}
}
