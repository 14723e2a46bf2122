package be.velledex.tabcore.commands;

import java.util.ArrayList;
import java.util.List;

import be.velledex.tabcore.commands.CommandBase;
import be.velledex.tabcore.commands.CommandContext;
import be.velledex.tabcore.commands.CommandResult;
import be.velledex.tabcore.lang.Messages;
import be.velledex.tabcore.messaging.MessageSender;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * This subcommand will print out message lines
 */
public class MessageListCommand extends CommandBase {
	/**
	 * Replaced by the constructor argument, so this empty list only matters if the subclass path
	 * skips the assignment.
	 */
	private List<String> lines = new ArrayList<String>();

	/**
	 * Subcommand which returns a list of lines
	 * 
	 * @param name
	 *            Command name
	 * @param usage
	 *            Command description
	 * @param desc
	 *            Command usage
	 * @param lines
	 *            Lines
	 */
	public MessageListCommand(String name, String usage, String desc,
			List<String> lines) {
		super(name, usage, desc);
		// Keeps the caller's list itself, so later changes to that list show up in what the
		// command prints.
		this.lines = lines;
	}

	@Override
	public void registerMessages(Messages messages) {
	}

	/**
	 * Get the lines
	 * 
	 * @return Lines
	 */
	public List<String> getLines() {
		return lines;
	}

	/**
	 * After the base checks pass, sends every stored line in order; an empty list sends nothing
	 * but still returns SUCCESS.
	 */
	@Override
	public CommandResult execute(CommandSender sender, Command command,
			String commandLabel, CommandContext cmdContext) {
		CommandResult result = super.execute(sender, command, commandLabel,
				cmdContext);
		// Check the result of the base execution
		switch (result) {
		case SETTINGS_ERROR:
		case PERMISSION_DENIED:
		case ONLY_IN_GAME:
			return result;
		default:
			break;
		}
		for (String message : getLines()) {
			MessageSender.send(message, sender);
		}
		return CommandResult.SUCCESS;
	}
}
