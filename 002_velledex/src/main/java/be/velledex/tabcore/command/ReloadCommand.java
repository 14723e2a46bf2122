/*
 * Reloads the plugin's configuration, messages and stored player settings on request and reports
 * the outcome to the sender. defineMessages supplies default texts for the success and failure
 * replies, which dispatch later looks up per sender.
 */
package be.velledex.tabcore.command;

import be.velledex.tabcore.BasePlugin;
import be.velledex.tabcore.commands2.CommandContext;
import be.velledex.tabcore.command.CommandResult;
import be.velledex.tabcore.commands2.CommandBase;
import be.velledex.tabcore.lang.Messages;
import be.velledex.tabcore.messages.SenderMessenger;
import be.velledex.tabcore.playerconfig.PlayerConfigStore;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class ReloadCommand extends CommandBase {
	/**
	 * Class constructor
	 * 
	 * @param command
	 *            Command
	 * @param description
	 *            Description
	 * @param usageMessage
	 *            Usage message
	 */
	public ReloadCommand(String command, String description, String usageMessage) {
		super(command, description, usageMessage);
	}

	@Override
	public void defineMessages(Messages strings) {
		strings.addDefault("config-reload",
				"&aConfiguration reloaded!");
		// Default text for "config-reload-error", sent when the normal reload throws.
		strings.addDefault("config-reload-error",
				"&cConfiguration reload failed!");
	}

	// *** COMMAND METHODS ***
	@Override
	public CommandResult dispatch(CommandSender sender, Command command,
			String commandLabel, CommandContext args) {
		CommandResult result = super.dispatch(sender, command, commandLabel,
				args);
		switch (result) {
		case ERROR_ARGUMENTS:
		case ERROR_PERMISSION:
		case ERROR_CONSOLE:
			return result; // return any general errormessage
		default:
			break;
		}
		// With -f, a hard reload is tried first and returns at once on success; if it throws, the
		// exception is dropped and the normal reload below runs instead.
		if (args.hasOption("-f")) { // Force a hard reload
			try {
				BasePlugin.getInstance().hardReload();
				SenderMessenger.send(
						Messages.get("prefix", sender)
								+ Messages.get("config-reload", sender),
						sender);
				return CommandResult.SUCCESS;
			} catch (Exception ex) {
			}
		}
		try {
			((BasePlugin) getParent().getPlugin()).loadConfiguration();
			Messages.reload();
			// Reload players
			PlayerConfigStore playerStore = PlayerConfigStore.getInstance();
			if (playerStore != null) {
				playerStore.loadPlayers();
			}
			SenderMessenger.send(
					Messages.get("prefix", sender)
							+ Messages.get("config-reload", sender), sender);
		} catch (Exception ex) {
			// Any exception from these steps is printed and turned into the error reply; the
			// command returns SUCCESS either way.
			ex.printStackTrace();
			SenderMessenger.send(
					Messages.get("prefix", sender)
							+ Messages.get("config-reload-error", sender), sender);
		}
		return CommandResult.SUCCESS;
	}
}
