/*
 * Prints the changelog entry for the running plugin version to the command sender, once the base
 * command checks pass. The entry is looked up in the VersionRegistry singleton using the version
 * string BasePlugin reports. Its name, its version and each change line are then sent as separate
 * messages.
 */
package be.velledex.tabcore.commands;

import be.velledex.tabcore.BasePlugin;
import be.velledex.tabcore.commands.CommandBase;
import be.velledex.tabcore.commands.CommandContext;
import be.velledex.tabcore.commands.CommandResult;
import be.velledex.tabcore.config.ChangelogEntry;
import be.velledex.tabcore.config.VersionRegistry;
import be.velledex.tabcore.lang.Messages;
import be.velledex.tabcore.messaging.MessageSender;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class ChangelogCommand extends CommandBase {

	/**
	 * Changelog Command
	 * 
	 * @param name
	 *            Command name
	 * @param desc
	 *            Command description
	 * @param usage
	 *            Usage description
	 */
	public ChangelogCommand(String name, String desc, String usage) {
		super(name, desc, usage);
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
		// Settings, permission and in-game failures from the base checks are returned unchanged,
		// so nothing is printed; any other base result continues to the changelog output.
		case SETTINGS_ERROR:
		case PERMISSION_DENIED:
		case ONLY_IN_GAME:
			return result;
		default:
			break;
		}
		VersionRegistry versionRegistry = VersionRegistry.getInstance();
		// When there is no registry instance, nothing at all is sent, yet the command still
		// returns SUCCESS.
		if (versionRegistry != null) {
			ChangelogEntry currentVersion = versionRegistry
					.find(BasePlugin.getInstance()
							.getPluginVersion());
			if (currentVersion != null) {
				MessageSender.send("&8Plugin name: &7" + currentVersion.getName(), sender);
				MessageSender.send("&8Plugin version: &7" + currentVersion.getVersion().toString(), sender);
				MessageSender.send("&8Changes:", sender);
				// Each change string goes out as its own message, so an entry with an empty change
				// list prints only the three header lines.
				for (String s : currentVersion.getChanges()) {
					MessageSender.send(s, sender);
				}
			} else {
				MessageSender.send("&cChange log not found!", sender);
			}
		}
		return CommandResult.SUCCESS;
	}
}
