package be.velledex.tabcore.command;

import be.velledex.tabcore.BasePlugin;
import be.velledex.tabcore.command.CommandArguments;
import be.velledex.tabcore.command.CommandResult;
import be.velledex.tabcore.command.PluginCommand;
import be.velledex.tabcore.lang.MessageStrings;
import be.velledex.tabcore.messages.SenderMessenger;
import be.velledex.tabcore.playerconfig.PlayerConfigStore;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class ReloadCommand extends PluginCommand {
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
	public void registerMessages(MessageStrings strings) {
		// Default text for "config-reload", sent after either reload path succeeds.
		strings.addDefault("config-reload",
				"&aConfiguration reloaded!");
	}

	// *** COMMAND METHODS ***
	@Override
	public CommandResult execute(CommandSender sender, Command command,
			String commandLabel, CommandArguments args) {
		CommandResult result = super.execute(sender, command, commandLabel,
				args);
		switch (result) {
		case ERROR_ARGUMENTS:
		case ERROR_PERMISSION:
		case ERROR_CONSOLE:
			return result; // return any general errormessage
		default:
			break;
		}
		// "-f" tries a hard reload first. If that throws, execution falls through to the normal
		// reload below.
		if (args.hasOption("-f")) { // Force a hard reload
			try {
				BasePlugin.getInstance().hardReload();
				SenderMessenger.send(
						MessageStrings.getMessage("prefix", sender)
								+ MessageStrings.getMessage("config-reload", sender),
						sender);
				return CommandResult.SUCCESS;
			} catch (Exception ex) {
			}
		}
		try {
			((BasePlugin) getParent().getPlugin()).loadConfiguration();
			MessageStrings.reloadMessages();
			// Reload players
			PlayerConfigStore playerStore = PlayerConfigStore.getInstance();
			// The player store may not exist; the player reload is then skipped.
			if (playerStore != null) {
				playerStore.loadPlayers();
			}
			SenderMessenger.send(
					MessageStrings.getMessage("prefix", sender)
							+ MessageStrings.getMessage("config-reload", sender), sender);
		} catch (Exception ex) {
		}
		// Every path past the base checks returns SUCCESS.
		return CommandResult.SUCCESS;
	}
}
