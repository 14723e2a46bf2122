/*
 * Sends the plugin's configuration contents through StatsReporter under the report name "<plugin
 * name>_CONFIG", then tells the sender whatever answer comes back. The base checks run on the
 * calling thread. The report call runs inside an asynchronous scheduler task, so execute returns
 * SUCCESS before the report finishes and the reply reaches the sender later.
 */
package be.velledex.tabcore.commands;

import be.velledex.tabcore.BasePlugin;
import be.velledex.tabcore.commands.CommandBase;
import be.velledex.tabcore.commands.CommandContext;
import be.velledex.tabcore.commands.CommandResult;
import be.velledex.tabcore.config.ConfigManager;
import be.velledex.tabcore.lang.Messages;
import be.velledex.tabcore.messaging.MessageSender;
import be.velledex.tabcore.net.StatsReporter;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class ConfigPasteCommand extends CommandBase {

	/**
	 * Configuration paste Command
	 * 
	 * @param name
	 *            Command name
	 * @param desc
	 *            Command description
	 * @param usage
	 *            Usage description
	 */
	public ConfigPasteCommand(String name, String desc, String usage) {
		super(name, desc, usage);
	}

	@Override
	public void registerMessages(Messages messages) {

	}

	@Override
	public CommandResult execute(final CommandSender sender, Command command,
			String commandLabel, CommandContext cmdContext) {
		CommandResult result = super.execute(sender, command, commandLabel,
				cmdContext);
		// Check the result of the base execution
		switch (result) {
		// The three base failures are passed back unchanged, and no task is scheduled.
		case SETTINGS_ERROR:
		case PERMISSION_DENIED:
		case ONLY_IN_GAME:
			return result;
		default:
			break;
		}
		// Upload the configuration asynchronously
		Server server = BasePlugin.getInstance().getServer();
		// Running the task asynchronously keeps the report call from blocking the thread that ran
		// the command; the sender is declared final so the anonymous Runnable can use it.
		server.getScheduler().runTaskAsynchronously(getOwner().getPlugin(),
				new Runnable() {
					@Override
					public void run() {
						String log = "";
						String answ = StatsReporter.sendReport(getOwner()
								.getPlugin().getName() + "_CONFIG",
								ConfigManager.getContents(), sender);
						MessageSender
								.send(Messages.get("prefix")
										+ "&7Config file uploaded to pastebin: &a"
										+ answ, sender);
					}
				});
		return CommandResult.SUCCESS;
	}
}
