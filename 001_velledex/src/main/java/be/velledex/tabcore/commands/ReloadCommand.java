package be.velledex.tabcore.commands;

import be.velledex.tabcore.BasePlugin;
import be.velledex.tabcore.commands.CommandBase;
import be.velledex.tabcore.commands.CommandContext;
import be.velledex.tabcore.commands.CommandResult;
import be.velledex.tabcore.lang.Messages;
import be.velledex.tabcore.messaging.MessageSender;
import be.velledex.tabcore.playerconfig.PlayerManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class ReloadCommand extends CommandBase {

	/**
	 * Configuration reload Command
	 * 
	 * @param name
	 *            Command name
	 * @param desc
	 *            Command description
	 * @param usage
	 *            Usage description
	 */
	public ReloadCommand(String name, String desc, String usage) {
		super(name, desc, usage);
	}

	@Override
	public void registerMessages(Messages messages) {
		messages.addDefault("config-reload", "&aConfiguration reloaded!");
	}

	/**
	 * With the -f flag a hard reload is tried first; if it throws, the normal reload below runs
	 * instead.
	 */
	@Override
	public CommandResult execute(CommandSender sender, Command command,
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
		if (cmdContext.hasFlag("-f")) {
			try {
				BasePlugin.getInstance().hardReload();
				MessageSender.send(
						Messages.get("prefix", sender)
								+ Messages.get("config-reload", sender), sender);
				// Returns here so a successful hard reload does not also run the soft reload and
				// send the message twice.
				return CommandResult.SUCCESS;
			} catch (Exception e) {
			}
		}
		// Reloads configuration, then messages, then player data, so messages and players see the
		// new settings; any exception stops the rest and is reported to the sender instead of the
		// confirmation.
		try {
			((BasePlugin) getOwner().getPlugin()).loadConfiguration();
			Messages.reload();
			PlayerManager pm = PlayerManager.getInstance();
			if (pm != null) {
				pm.loadPlayers();
			}
			MessageSender.send(Messages.get("prefix", sender)
					+ Messages.get("config-reload", sender), sender);
		} catch (Exception ex) {
			ex.printStackTrace();
			MessageSender.send(Messages.get("prefix", sender)
					+ "&cConfiguration reload failed: " + ex.getMessage(), sender);
		}
		return CommandResult.SUCCESS;
	}
}
