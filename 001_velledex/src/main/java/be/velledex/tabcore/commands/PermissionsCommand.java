/*
 * Lists every permission declared in the plugin's description file. When resolveTarget finds a
 * target for the sender, each permission is sent to that target as a green check or a red cross,
 * depending on whether PermissionChecker grants it to the sender. The description and default
 * value are shown on hover. When there is no target, only the bare permission names are written to
 * the console log.
 */
package be.velledex.tabcore.commands;

import be.velledex.tabcore.commands.CommandBase;
import be.velledex.tabcore.commands.CommandContext;
import be.velledex.tabcore.commands.CommandResult;
import be.velledex.tabcore.lang.Messages;
import be.velledex.tabcore.messages.ConsoleMessenger;
import be.velledex.tabcore.messaging.MessageBuilder;
import be.velledex.tabcore.messaging.MessageSender;
import be.velledex.tabcore.net.PermissionChecker;
import be.velledex.tabcore.net.ColorText;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * This subcommand will send the available plugin permissions
 */
public class PermissionsCommand extends CommandBase {

	/**
	 * Subcommand which returns a list of permissions
	 * 
	 * @param name
	 *            Command name
	 * @param usage
	 *            Command description
	 * @param desc
	 *            Command usage
	 */
	public PermissionsCommand(String name, String usage, String desc) {
		super(name, usage, desc);
	}

	@Override
	public void registerMessages(Messages messages) {
	}

	@Override
	public CommandResult execute(CommandSender sender, Command command,
			String commandLabel, CommandContext cmdContext) {
		CommandResult result = super.execute(sender, command, commandLabel,
				cmdContext);
		// Check the result of the base execution
		switch (result) {
		// Base-check failures are returned unchanged before any output.
		case SETTINGS_ERROR:
		case PERMISSION_DENIED:
		case ONLY_IN_GAME:
			return result;
		default:
			break;
		}

		// Interactive mode depends only on resolveTarget returning a non-null value; the same call
		// is repeated for each message below.
		boolean interactive = (resolveTarget(sender) != null) ? true : false;

		PluginDescriptionFile pdf = getOwner().getPlugin().getDescription();

		MessageSender.send(Messages.get("prefix") + "&7Permissions for "
				+ pdf.getName() + ":", resolveTarget(sender));
		for (Permission permission : pdf.getPermissions()) {
			if (interactive) {
				boolean allowed = PermissionChecker.hasPermission(
						permission.getName(), sender);
				// For example, a granted node named foo.use is sent as the check mark, a space and
				// foo.use in green, and its hover shows the description, two spaces and the
				// default.
				new MessageBuilder((allowed ? "\u2714 " : "\u2716 ")
						+ permission.getName())
						.color(allowed ? ChatColor.GREEN : ChatColor.RED)
						.hover(permission.getDescription()
								+ "  "
								+ ColorText.translate("&aDefault: &f"
										+ permission.getDefault()))
						.send(resolveTarget(sender));
			} else {
				// Without a target, only the name is logged, with no allowed state or description.
				ConsoleMessenger.log(permission.getName());
			}
		}
		return CommandResult.SUCCESS;
	}
}
