package be.velledex.tabcore.command;

import be.velledex.tabcore.command.CommandArguments;
import be.velledex.tabcore.command.CommandResult;
import be.velledex.tabcore.command.PluginCommand;
import be.velledex.tabcore.config.ConfigManager;
import be.velledex.tabcore.lang.MessageStrings;
import be.velledex.tabcore.messages.SenderMessenger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * Resets the configuration and confirms to the sender.
 */
public class ResetCommand extends PluginCommand {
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
	public ResetCommand(String command, String description, String usageMessage) {
		super(command, description, usageMessage);
	}

	@Override
	public void registerMessages(MessageStrings strings) {
		// Default text for "config-reset", sent once the reset has run.
		strings.addDefault("config-reset",
				"&cConfiguration has been reset!");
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
		// The reset runs with no extra arguments or confirmation step. The message is only built
		// afterwards.
		ConfigManager.resetConfig();
		SenderMessenger.send(
				MessageStrings.getMessage("prefix", sender)
						+ MessageStrings.getMessage("config-reset", sender), sender);
		return CommandResult.SUCCESS;
	}
}
