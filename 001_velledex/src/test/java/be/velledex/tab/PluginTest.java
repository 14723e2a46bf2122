package be.velledex.tab;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * A test of the plug-in on the stand-in server, started before and stopped after each test.
 */
public abstract class PluginTest {
	protected CraftServer server;

	@BeforeEach
	protected void startServer() {
		server = CraftServer.start();
	}

	@AfterEach
	protected void stopServer() {
		server.stop();
	}

	/** Starts the plug-in with this config.yml. */
	protected Tab load(String config) {
		server.setPluginConfig(config);
		return (Tab) server.loadPlugin();
	}

	/**
	 * Starts the plug-in with the stand-in plug-in present (unless name is null, described with that name and,
	 * after a space, its version, else 1.0) and the line as the header of group default; alice joins it.
	 */
	protected CraftPlayer startWith(Plugin standIn, String name, String line) {
		if (name != null) {
			// Appending " 1.0" supplies the default version: "mcMMO" gives mcMMO and 1.0, while
			// "EZRanksLite 2.0.0" gives 2.0.0 and ignores the extra part.
			String[] nameVersion = (name + " 1.0").split(" ");
			CraftServer.describe(standIn, nameVersion[0], nameVersion[1]);
		}
		if (standIn != null)
			server.addPlugin(standIn);
		// The line is single-quoted so a line starting with { is read as text, not as a YAML flow
		// mapping. The line must therefore not contain a lone single quote.
		load("default:\n- '" + line + "'\n");
		return server.addPlayer("alice", "default");
	}
}
