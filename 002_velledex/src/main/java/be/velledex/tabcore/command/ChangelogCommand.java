/*
 * Shows the change log entry for the running plugin version to the command sender. After
 * CommandBase checks the arguments, permission and console use, dispatch asks the ChangelogManager
 * singleton for the entry matching BasePlugin's version. It then prints that entry's plugin name,
 * version and each change line.
 */
package be.velledex.tabcore.command;

import be.velledex.tabcore.BasePlugin;
import be.velledex.tabcore.commands2.CommandContext;
import be.velledex.tabcore.command.CommandResult;
import be.velledex.tabcore.commands2.CommandBase;
import be.velledex.tabcore.config.ChangelogEntry;
import be.velledex.tabcore.config.ChangelogManager;
import be.velledex.tabcore.lang.Messages;
import be.velledex.tabcore.messages.SenderMessenger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class ChangelogCommand extends CommandBase {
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
	public ChangelogCommand(String command, String description,
			String usageMessage) {
		super(command, description, usageMessage);
	}

	@Override
	public void defineMessages(Messages strings) {

	}

	// *** COMMAND METHODS ***
	@Override
	public CommandResult dispatch(CommandSender sender, Command command,
			String commandLabel, CommandContext args) {
		// Only the three general error results stop here and are returned unchanged, so the base
		// class's own message stands; any other result falls through to the listing.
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
		ChangelogManager manager = ChangelogManager.getInstance();
		// When no manager instance exists, nothing is sent at all, yet the command still reports
		// SUCCESS.
		if (manager != null) {
			ChangelogEntry entry = manager.getChangeLog(BasePlugin.getInstance()
					.getPluginVersion());
			if (entry != null) {
				SenderMessenger.send(
						"&8Plugin name: &7" + entry.getPluginName(), sender);
				SenderMessenger
						.send("&8Plugin version: &7"
								+ entry.getVersion().toString(), sender);
				SenderMessenger.send("&8Changes:", sender);
				// Change lines are sent as stored, one message each, with no prefix added here.
				for (String change : entry.getChanges()) {
					SenderMessenger.send(change, sender);
				}
			} else {
				SenderMessenger.send("&cChange log not found!", sender);
			}
		}
		return CommandResult.SUCCESS;
	}
}
