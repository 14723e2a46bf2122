package be.velledex.tabcore.commands;

import be.velledex.tabcore.BasePlugin;
import be.velledex.tabcore.commands.CommandBase;
import be.velledex.tabcore.commands.CommandContext;
import be.velledex.tabcore.commands.CommandResult;
import be.velledex.tabcore.lang.Messages;
import be.velledex.tabcore.messages.ConsoleMessenger;
import be.velledex.tabcore.messaging.MessageSender;
import be.velledex.tabcore.net.StatsReporter;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class LogPasteCommand extends CommandBase {

	/**
	 * Framework log Command
	 * 
	 * @param name
	 *            Command name
	 * @param desc
	 *            Command description
	 * @param usage
	 *            Usage description
	 */
	public LogPasteCommand(String name, String desc, String usage) {
		super(name, desc, usage);
	}

	@Override
	public void registerMessages(Messages messages) {

	}

	/**
	 * Base check failures are returned at once; otherwise the log is uploaded on an async task and
	 * SUCCESS is returned straight away.
	 */
	@Override
	public CommandResult execute(final CommandSender sender, Command command,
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
		// Upload the log asynchronously
		Server server = BasePlugin.getInstance().getServer();
		// Runs asynchronously so the network call does not block the main server thread.
		server.getScheduler().runTaskAsynchronously(getOwner().getPlugin(),
				new Runnable() {
					@Override
					public void run() {
						String log = "";
						// The report name is the plugin name with "_LOG" appended; the content is
						// the log currently held by ConsoleMessenger.
						String answ = StatsReporter.sendReport(getOwner()
								.getPlugin().getName() + "_LOG",
								ConsoleMessenger.getInstance().getLog(), sender);
						// The reply is sent from the async task, after the upload call has
						// returned.
						MessageSender.send(Messages.get("prefix")
								+ "&7Log file uploaded to pastebin: &a" + answ,
								sender);
					}
				});
		return CommandResult.SUCCESS;
	}
}
