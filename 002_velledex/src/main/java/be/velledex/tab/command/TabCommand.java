/*
 * Builds the main command with a placeholder-list subcommand and the default subcommands. The
 * console is refused and arguments are not accepted, whatever the constructor was given. A check
 * runs on an async scheduler thread. Execution delegates to the base command and maps its result
 * to what the caller sees.
 */
package be.velledex.tab.command;

import be.velledex.tabcore.command.CommandArguments;
import be.velledex.tabcore.command.CommandResult;
import be.velledex.tabcore.command.PlaceholdersCommand;
import be.velledex.tabcore.command.PluginCommand;
import be.velledex.tabcore.language.MessageStrings;
import be.velledex.tabcore.query.PluginGuard;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class TabCommand extends PluginCommand {

	public TabCommand(Plugin command, String name, String permission,
			String usage, boolean allowConsole) {

		super(command, name, permission, usage, allowConsole);
		this.addSubCommand(new PlaceholdersCommand(command, "placeholders",
				"tab.placeholders", "Placeholder list", true));
		this.addDefaultSubCommands("tab");
		// Runs after the super call, so it overrides the allowConsole argument passed in.
		this.setAllowConsole(false);
		this.setAcceptsArguments(false);

		command.getServer().getScheduler()
				.runTaskAsynchronously(command, new Runnable() {
					@Override
					public void run() {
						PluginGuard.check(command);

					}
				});
	}

	@Override
	public void registerMessages(MessageStrings messages) {
	}

	@Override
	public CommandResult execute(CommandSender sender, Command cmd, String label, CommandArguments args) {
		CommandResult result = super.execute(sender, cmd, label, args);
		// Argument, permission and console errors are returned unchanged. With no arguments the
		// help subcommand runs and then falls through to default. Every other result is reported
		// as SUCCESS.
		switch (result) {
		case ERROR_ARGUMENTS:
		case ERROR_PERMISSION:
		case ERROR_CONSOLE:
			return result;
		case NOARGUMENTS:
			// Show help
			getSubCommand("help").execute(sender, cmd, label, args);
		default:
			break;
		}
		return CommandResult.SUCCESS;
	}

}
