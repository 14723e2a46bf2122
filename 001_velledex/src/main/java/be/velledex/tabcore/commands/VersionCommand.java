package be.velledex.tabcore.commands;

import be.velledex.tabcore.BasePlugin;
import be.velledex.tabcore.command.CommandResult;
import be.velledex.tabcore.commands2.CommandBase;
import be.velledex.tabcore.commands2.CommandContext;
import be.velledex.tabcore.lang.Messages;
import be.velledex.tabcore.messages.SenderMessenger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * The framework version command
 */
public class VersionCommand extends CommandBase {

	/**
	 * The buildID of the plugin
	 */
	public static String buildId = "-1177881210";

	/**
	 * Framework version Command
	 * 
	 * @param name
	 *            Command name
	 * @param desc
	 *            Command description
	 * @param usage
	 *            Usage description
	 */
	public VersionCommand(String name, String desc, String usage) {
		super(name, desc, usage);
	}

	@Override
	public void defineMessages(Messages messages) {
	}

	/**
	 * Returns ERROR_ARGUMENTS, ERROR_PERMISSION or ERROR_CONSOLE unchanged when the base checks
	 * fail, so nothing is printed; every other base result falls through to the version output.
	 */
	@Override
	public CommandResult dispatch(CommandSender sender, Command command,
			String commandLabel, CommandContext cmdContext) {
		CommandResult result = super.dispatch(sender, command, commandLabel,
				cmdContext);
		// Check the result of the base execution
		switch (result) {
		case ERROR_ARGUMENTS:
		case ERROR_PERMISSION:
		case ERROR_CONSOLE:
			return result;
		default:
			break;
		}
		// Name, version and website come from the plugin's description file, so they reflect
		// whatever the plugin ships with rather than values held in this class.
		PluginDescriptionFile pdf = getParent().getPlugin().getDescription();
		SenderMessenger.send("&8&m=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=",
				sender);
		SenderMessenger.send("&8Plugin Name: &7" + pdf.getName(), sender);

		SenderMessenger.send("&8Plugin Version: &7" + pdf.getVersion(), sender);
		// The cast assumes the owning plugin is a BasePlugin; any other plugin type throws
		// ClassCastException here.
		SenderMessenger.send(
				"&8Framework Version: &7"
						+ ((BasePlugin) getParent().getPlugin())
								.getFrameworkVersion(), sender);
		SenderMessenger.send("&8Author: &7Alex Doe (adoe)",
				sender);
		SenderMessenger.send("&8Site: &7" + pdf.getWebsite(), sender);
		// Only shown when the registration id is not a raw placeholder
		if (!new String("12345").startsWith("%%")) {
			SenderMessenger
					.send("&4Registerd to: &cwww.spigotmc.org/members/12345", sender);
		}
		
		// Closing rule matches the opening one so the block reads as one framed panel in chat.
		SenderMessenger.send("&8&m=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=",
				sender);
		return CommandResult.SUCCESS;
	}
}
