/*
 * Root tab command that adds a placeholders subcommand and the default subcommands, and makes the
 * command visible and usable from the console. Building it starts a license check off the main
 * thread. Dispatch sends a call with no arguments to the help subcommand.
 */
package be.velledex.tab.commands;

import be.velledex.tabcore.commands2.CommandBase;
import be.velledex.tabcore.commands2.CommandContext;
import be.velledex.tabcore.command.CommandResult;
import be.velledex.tabcore.commands2.PlaceholdersCommand;
import be.velledex.tabcore.lang.Messages;
import be.velledex.tabcore.players.LicenseVerifier;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class TabCommand extends CommandBase {

	public TabCommand(Plugin plugin, String command, String permission,
			String permissionMessage, boolean ingameOnly) {
		super(plugin, command, permission, permissionMessage, ingameOnly);

		addSubCommand(new PlaceholdersCommand(plugin, "placeholders",
				"tab.placeholders", "Placeholder list", true));
		addDefaultCommands("tab");

		// Overrides the ingameOnly value passed to the constructor, so console senders can always
		// use the command.
		setIngameOnly(false);
		setHidden(false);

		// Runs as an asynchronous task on each construction, so the check does not block the
		// server thread.
		plugin.getServer().getScheduler()
				.runTaskAsynchronously(plugin, new Runnable() {

					@Override
					public void run() {
						LicenseVerifier.verifyLicense(plugin);
					}
				});

	}

	@Override
	public void defineMessages(Messages messageHandler) {

	}

	@Override
	public CommandResult dispatch(CommandSender sender, Command command,
			String cmd, CommandContext args) {
		// Validate input
		CommandResult result = super.dispatch(sender, command, cmd, args);
		// Success and the three error results are returned as they are. With no arguments, help is
		// dispatched and success is returned; any other result also ends as success.
		switch (result) {
		case SUCCESS:
			return CommandResult.SUCCESS;
		case NOARGUMENTS:
			CommandBase help = getSubCommand("help");
			help.dispatch(sender, command, cmd, args);
			break;
		case ERROR_CONSOLE:
			return result;
		case ERROR_PERMISSION:
			return result;
		case ERROR:
			return result;
		}
		return CommandResult.SUCCESS;
	}

}
