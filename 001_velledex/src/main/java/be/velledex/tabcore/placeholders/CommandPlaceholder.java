/*
 * Registers the "command" group as an action placeholder with two wildcard entries. One runs the
 * text after the colon as a console command, and the other sends it through the player.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.plugin.Plugin;

public class CommandPlaceholder extends Placeholder {
	public CommandPlaceholder(Plugin plugin) {
		super(plugin, "command");
		this.setDescription("Execute a command as an action");
		setActionPlaceholder(true);
		// The ":*" suffix lets any text follow the colon. The replacer strips everything up to and
		// including the first colon before it runs.
		this.addPlaceholder("command_asplayer:*", "Execute the command as the player",
				new ExecuteAsPlayerReplacer(this, String.class));
		this.addPlaceholder("command_asconsole:*", "Execute the command as the console",
				new ExecuteAsConsoleReplacer(this, String.class));
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
	}
}
