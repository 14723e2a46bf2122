/*
 * Prints a framed block of plugin facts to the sender: name, version and website from the plugin
 * description, the framework version from BasePlugin, and an author line. It extends PluginCommand
 * and overrides execute and registerMessages instead of dispatch and defineMessages. It still
 * applies the same early return for the three general error results.
 */
package be.velledex.tabcore.command;

import be.velledex.tabcore.BasePlugin;
import be.velledex.tabcore.command.CommandArguments;
import be.velledex.tabcore.command.CommandResult;
import be.velledex.tabcore.command.PluginCommand;
import be.velledex.tabcore.lang.MessageStrings;
import be.velledex.tabcore.messages.SenderMessenger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public class VersionInfoCommand extends PluginCommand {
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
	public VersionInfoCommand(String command, String description,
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
		// The description comes from the parent command's plugin; the cast to BasePlugin below
		// requires that plugin to be a BasePlugin, otherwise a ClassCastException is thrown.
		PluginDescriptionFile pdf = getParent().getPlugin().getDescription();
		// The same struck-through rule is sent before and after the details to frame them.
		SenderMessenger.send("&8&m=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=",
				sender);
		SenderMessenger.send("&8Plugin Name: &7" + pdf.getName(), sender);
		SenderMessenger.send("&8Plugin Version: &7" + pdf.getVersion(), sender);
		SenderMessenger.send("&8Framework Version: &7"
				+ ((BasePlugin) getParent().getPlugin()).getFrameworkVersion(),
				sender);
		SenderMessenger.send("&8Author: &7Sam Placeholder (samdev)",
				sender);
		SenderMessenger.send("&8Site: &7" + pdf.getWebsite(), sender);
		SenderMessenger.send("&8&m=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=",
				sender);

		return CommandResult.SUCCESS;
	}
}
