/*
 * Uploads the plugin's configuration contents as a report and tells the sender the resulting link.
 * After the base checks pass, the upload runs in an asynchronous scheduler task owned by the
 * parent plugin. So dispatch returns SUCCESS before the upload has finished, and the link message
 * arrives later.
 */
package be.velledex.tabcore.command;

import be.velledex.tabcore.BasePlugin;
import be.velledex.tabcore.commands2.CommandContext;
import be.velledex.tabcore.command.CommandResult;
import be.velledex.tabcore.commands2.CommandBase;
import be.velledex.tabcore.config.ConfigManager;
import be.velledex.tabcore.lang.Messages;
import be.velledex.tabcore.messages.SenderMessenger;
import be.velledex.tabcore.util.ReportSender;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class ConfigPasteCommand extends CommandBase {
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
	public ConfigPasteCommand(String command, String description,
			String usageMessage) {
		super(command, description, usageMessage);
	}

	@Override
	public void defineMessages(Messages strings) {

	}

	// *** COMMAND METHODS ***
	@Override
	public CommandResult dispatch(final CommandSender sender, Command command,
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
		// The sender parameter is declared final so that the anonymous Runnable can capture it for
		// both the report call and the reply.
		BasePlugin.getInstance()
				.getServer()
				.getScheduler()
				.runTaskAsynchronously(getParent().getPlugin(), new Runnable() {
					@Override
					public void run() {
						String pasteUrl = "";
						// The report name is the plugin name with _CONFIG appended, e.g. a plugin
						// named TabCore gives TabCore_CONFIG; whatever string sendReport returns
						// is appended to the reply as is.
						pasteUrl = ReportSender.sendReport(getParent()
								.getPlugin().getName()
								+ "_CONFIG",
								ConfigManager.getContents(), sender);

						SenderMessenger.send(
								Messages.getMessage("prefix")
										+ "&7Config file uploaded to pastebin: &a"
										+ pasteUrl, sender);

					}
				});
		return CommandResult.SUCCESS;
	}
}
