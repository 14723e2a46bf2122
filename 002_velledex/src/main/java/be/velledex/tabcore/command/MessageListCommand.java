/*
 * Replies to the sender with a fixed list of lines supplied when the command is built, one message
 * per line, after the base argument, permission and console checks.
 */
package be.velledex.tabcore.command;

import be.velledex.tabcore.commands2.CommandContext;
import be.velledex.tabcore.command.CommandResult;
import be.velledex.tabcore.commands2.CommandBase;
import be.velledex.tabcore.lang.Messages;
import be.velledex.tabcore.messages.SenderMessenger;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class MessageListCommand extends CommandBase {
	/**
	 * The initial empty list is always replaced by the constructor argument, which is stored
	 * without copying, so later changes the caller makes to that list show up in the next
	 * dispatch.
	 */
	private List<String> lines = new ArrayList<String>();

	public MessageListCommand(String command, String description,
			String usageMessage, List<String> lines) {
		super(command, description, usageMessage);
		this.lines = lines;
	}

	@Override
	public void defineMessages(Messages strings) {

	}

	public List<String> getLines() {
		return lines;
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
		for (String line : getLines()) {
			SenderMessenger.send(line, sender);
		}
		return CommandResult.SUCCESS;
	}
}
