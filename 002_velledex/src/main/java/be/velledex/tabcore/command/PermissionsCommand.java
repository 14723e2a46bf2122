package be.velledex.tabcore.command;

import be.velledex.tabcore.command.CommandArguments;
import be.velledex.tabcore.command.CommandResult;
import be.velledex.tabcore.command.PluginCommand;
import be.velledex.tabcore.lang.MessageStrings;
import be.velledex.tabcore.messages.ChatBuilderProxy;
import be.velledex.tabcore.messages.ConsoleMessenger;
import be.velledex.tabcore.messages.SenderMessenger;
import be.velledex.tabcore.util.PermissionChecker;
import be.velledex.tabcore.util.ChatColors;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Lists every permission declared in the plugin description, with a richer view for players than
 * for the console.
 */
public class PermissionsCommand extends PluginCommand {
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
	public PermissionsCommand(String command, String description,
			String usageMessage) {
		super(command, description, usageMessage);
	}

	@Override
	public void registerMessages(MessageStrings strings) {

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
		// Decided once up front, since it picks the output form for every permission in the loop.
		boolean isPlayer = (asPlayer(sender) != null);
		PluginDescriptionFile pdf = getParent().getPlugin().getDescription();
		SenderMessenger.send(
				MessageStrings.getMessage("prefix") + "&7Permissions for "
						+ pdf.getName() + ":", asPlayer(sender));
		for (Permission perm : pdf.getPermissions()) {
			if (isPlayer) {
				// Checked against the sender: a green check mark if held, a red cross if not. The
				// description and default value are attached.
				boolean active = PermissionChecker.hasPermission(
						perm.getName(), sender);
				new ChatBuilderProxy((active ? "\u2714 "
						: "\u2716 ") + perm.getName())
						.color(active ? ChatColor.GREEN : ChatColor.RED)
						.multiline(
								perm.getDescription()
										+ "  "
										+ ChatColors.colorize("&aDefault: &f"
												+ perm.getDefault()))
						.sendTo(asPlayer(sender));
			} else {
				// The console only gets each permission name through the console log, without
				// description or default.
				ConsoleMessenger.info(perm.getName());
			}
		}
		return CommandResult.SUCCESS;
	}
}
