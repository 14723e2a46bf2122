/*
 * Resets the configuration through ConfigManager and confirms with the config-reset message, whose
 * default text is registered in defineMessages. The general error results from the base checks are
 * returned before anything is reset.
 */
package be.velledex.tabcore.command;

import be.velledex.tabcore.commands2.CommandContext;
import be.velledex.tabcore.command.CommandResult;
import be.velledex.tabcore.commands2.CommandBase;
import be.velledex.tabcore.config.ConfigManager;
import be.velledex.tabcore.lang.Messages;
import be.velledex.tabcore.messages.SenderMessenger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class ResetCommand extends CommandBase {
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
	public void defineMessages(Messages strings) {
		strings.addDefault("config-reset",
				"&cConfiguration has been reset!");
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
		// Once the checks pass, the reset runs with no confirmation step or option, and the
		// confirmation is sent without inspecting any outcome of the reset.
		ConfigManager.reset();
		SenderMessenger.send(
				Messages.get("prefix", sender)
						+ Messages.get("config-reset", sender), sender);
		return CommandResult.SUCCESS;
	}
}
