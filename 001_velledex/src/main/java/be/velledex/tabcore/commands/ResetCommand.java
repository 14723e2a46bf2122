/*
 * Resets the configuration through ConfigManager.reset, then confirms to the sender with the
 * prefix followed by the config-reset message. registerMessages supplies the default text for that
 * key.
 */
package be.velledex.tabcore.commands;

import be.velledex.tabcore.commands.CommandBase;
import be.velledex.tabcore.commands.CommandContext;
import be.velledex.tabcore.commands.CommandResult;
import be.velledex.tabcore.config.ConfigManager;
import be.velledex.tabcore.lang.Messages;
import be.velledex.tabcore.messaging.MessageSender;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class ResetCommand extends CommandBase {

	/**
	 * Configuration reset Command
	 * 
	 * @param name
	 *            Command name
	 * @param desc
	 *            Command description
	 * @param usage
	 *            Usage description
	 */
	public ResetCommand(String name, String desc, String usage) {
		super(name, desc, usage);
	}

	@Override
	public void registerMessages(Messages messages) {
		messages.addDefault("config-reset", "&cConfiguration has been reset!");
	}

	@Override
	public CommandResult execute(CommandSender sender, Command command,
			String commandLabel, CommandContext cmdContext) {
		CommandResult result = super.execute(sender, command, commandLabel,
				cmdContext);
		// Check the result of the base execution
		switch (result) {
		// Failed base checks return their result before anything is reset, so a sender who is
		// refused never triggers the reset.
		case SETTINGS_ERROR:
		case PERMISSION_DENIED:
		case ONLY_IN_GAME:
			return result;
		default:
			break;
		}
		// Nothing returned by reset is checked, so the confirmation always follows unless reset
		// throws.
		ConfigManager.reset();
		MessageSender.send(
				Messages.get("prefix", sender)
						+ Messages.get("config-reset", sender), sender);

		return CommandResult.SUCCESS;
	}
}
