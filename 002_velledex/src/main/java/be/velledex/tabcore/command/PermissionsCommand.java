/*
 * Lists every permission declared in the owning plugin's description. After the base checks, the
 * header goes to toPlayer(sender). Players then get one coloured line per permission showing
 * whether they hold it, while for other senders each permission name is written through
 * ConsoleMessenger instead of being sent back.
 */
package be.velledex.tabcore.command;

import be.velledex.tabcore.commands2.CommandContext;
import be.velledex.tabcore.command.CommandResult;
import be.velledex.tabcore.commands2.CommandBase;
import be.velledex.tabcore.lang.Messages;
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

public class PermissionsCommand extends CommandBase {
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
	public void defineMessages(Messages strings) {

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
		// isPlayer is true exactly when toPlayer yields a non-null player, and it picks the branch
		// used for every permission in the loop below.
		boolean isPlayer = (toPlayer(sender) != null);
		PluginDescriptionFile pdf = getParent().getPlugin().getDescription();
		SenderMessenger.send(
				Messages.getMessage("prefix") + "&7Permissions for "
						+ pdf.getName() + ":", toPlayer(sender));
		for (Permission perm : pdf.getPermissions()) {
			if (isPlayer) {
				// A held permission gets a check mark in green and a missing one a cross in red;
				// the multiline text joins the description, two spaces and a colourized Default:
				// label followed by the permission's default value.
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
						.sendTo(toPlayer(sender));
			} else {
				ConsoleMessenger.info(perm.getName());
			}
		}
		return CommandResult.SUCCESS;
	}
}
