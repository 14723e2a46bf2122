/*
 * Base for Bukkit command executors arranged as a tree: a root command binds itself to the plugin
 * command of the same name, and children are attached with addSubCommand and take the plugin from
 * their parent. onCommand applies a per-player cooldown and an optional delayed run, then parses
 * the arguments into a CommandContext and calls dispatch. dispatch checks the permission and
 * argument count, then consumes the first positional word to route to a matching child, recursing
 * down the tree. Subclasses override dispatch, call super first and act on the returned
 * CommandResult.
 */
package be.velledex.tabcore.commands2;

import be.velledex.tabcore.BasePlugin;
import be.velledex.tabcore.command.ChangelogCommand;
import be.velledex.tabcore.command.CommandResult;
import be.velledex.tabcore.command.ConfigPasteCommand;
import be.velledex.tabcore.command.LogPasteCommand;
import be.velledex.tabcore.command.MessageListCommand;
import be.velledex.tabcore.command.PermissionsCommand;
import be.velledex.tabcore.command.ReloadCommand;
import be.velledex.tabcore.command.ResetCommand;
import be.velledex.tabcore.commands.VersionCommand;
import be.velledex.tabcore.lang.Messages;
import be.velledex.tabcore.task.DelayedMethodTask;
import be.velledex.tabcore.util.PermissionChecker;
import be.velledex.tabcore.net.ReflectionUtils;
import be.velledex.tabcore.messages.ConsoleMessenger;
import be.velledex.tabcore.messages.SenderMessenger;
import be.velledex.tabcore.messages.PlayerMessenger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class CommandBase implements CommandExecutor {
	private Plugin plugin = null;
	/**
	 * Keys are lower-cased names, so lookup is case-insensitive; a "*" key acts as a catch-all,
	 * and adding a second command with the same name replaces the first.
	 */
	private TreeMap<String, CommandBase> subCommands = new TreeMap<String, CommandBase>();
	/**
	 * Shared by every instance; register stores each root command here under its exact name.
	 */
	private static TreeMap<String, CommandBase> registry = new TreeMap<String, CommandBase>();
	private String name = "";
	private boolean hidden = false;
	private String permission = "";
	private boolean ingameOnly = true;
	private String description = "";
	private String prefix = "";
	private String usage = "";
	private boolean inheritsPlugin = false;
	private CommandBase parent = null;
	private int minArgs = -1;
	private int cooldown = 0;
	private int async = 0;
	private String cooldownMessage = "";
	private String asyncMessage = "";
	private String bypassPermission = "";
	private String asyncPermission = "";
	/**
	 * Last accepted use per player UUID string, in milliseconds since the epoch; only onCommand
	 * reads and writes it.
	 */
	private TreeMap<String, Long> lastUsed = new TreeMap<String, Long>();
	private boolean defaultsAdded = false;

	public abstract void defineMessages(Messages messages);

	public CommandBase(String name, String permission, String description) {
		this(null, name, permission, description, true);
	}

	public CommandBase(Plugin plugin, String name, String permission, String description, boolean inheritsPlugin) {
		if (!inheritsPlugin)
			ConsoleMessenger.info("Adding command '" + name + "'");
		setName(name);
		setPermission(permission);
		// The plugin is stored before register runs, because register resolves the Bukkit command
		// through getPlugin, which returns this field for a root command.
		this.plugin = plugin;
		setInheritsPlugin(inheritsPlugin);
		if (!inheritsPlugin) {
			register(this);
		}
		setDescription(description);
		// Called from this constructor, so a subclass override runs before the subclass's own
		// field initialisers and must not rely on them.
		defineMessages(Messages.getInstance());
	}

	/**
	 * Get the asyncronous delay
	 * 
	 * @return Delay (0 is no delay)
	 */
	public int getAsync() {
		return async;
	}

	/**
	 * Get the cooldown time in milliseconds
	 * 
	 * @return Cooldown in milliseconds (0 is no cooldown)
	 */
	public int getCooldown() {
		return cooldown;
	}

	/**
	 * Get the minimal amount of arguments before the command can handle the
	 * request
	 * 
	 * @return Minimum amount of arguments (-1 is no limit)
	 */
	public int getMinArgs() {
		return minArgs;
	}

	public CommandBase setInheritsPlugin(boolean inherits) {
		inheritsPlugin = inherits;
		return this;
	}

	public boolean isInheritsPlugin() {
		return inheritsPlugin;
	}

	public String getPrefix() {
		// An empty prefix falls back to the shared "prefix" message each time it is read.
		if (prefix == "")
			return Messages.getMessage("prefix");
		return prefix;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isIngameOnly() {
		return ingameOnly;
	}

	public void setIngameOnly(boolean ingameOnly) {
		this.ingameOnly = ingameOnly;
	}

	/**
	 * Adds the built-in sub commands, each with permString plus a dot and its name as permission,
	 * then a help list; any exception is printed and the commands added before it stay in place.
	 */
	public void addDefaultCommands(String permString) {
		try {
			defaultsAdded = true;
			addSubCommand(new ReloadCommand("reload", permString + ".reload", "Reload the plugin"));
			addSubCommand(new LogPasteCommand("uploadlog", permString + ".uploadlog", "Upload log to pastebin"));
			addSubCommand(
					new ConfigPasteCommand("uploadconfig", permString + ".uploadconfig", "Upload config to pastebin"));
			addSubCommand(new PermissionsCommand("permissions", permString + ".permissions",
					"Show the permissions of the plugin"));
			addSubCommand(new VersionCommand("about", permString + ".about", "About the plugin"));
			addSubCommand(new ResetCommand("resetconfig", permString + ".resetconfig", "Reset the configuration"));
			addSubCommand(new ChangelogCommand("changelog", permString + ".changelog", "View the plugin change log"));

			List<String> m = new ArrayList<String>();
			// Without a configured "help" list, one line is generated per sub command present so
			// far, in key order, e.g. "&8/&atab reload &f- Reload the plugin" when the first alias
			// is "tab"; help itself is added afterwards and is not listed.
			if (Messages.getMessageList("help") == null || Messages.getMessageList("help").size() == 0) {
				for (CommandBase c : subCommands.values()) {
					m.add("&8/&a" + (getAliases().size() == 0 ? getName() : getAliases().get(0)) + " " + c.getName()
							+ " &f- " + c.getDescription());
				}
				addSubCommand(new MessageListCommand("help", permString + ".help", "Show help", m));
			} else {
				m = Messages.getMessageList("help");
				addSubCommand(new MessageListCommand("help", permString + ".help", "Show help", m));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public CommandBase getParent() {
		return parent;
	}

	public void setParent(CommandBase parent) {
		this.parent = parent;
	}

	public String getPermission() {
		return permission;
	}

	public void setPermission(String permission) {
		this.permission = permission;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public List<String> getAliases() {
		// Reads aliases from the BasePlugin command whose name matches this command, so a command
		// of that name must be declared for it.
		return ((JavaPlugin) BasePlugin.getInstance()).getCommand(getName()).getAliases();
	}

	/**
	 * Add a sub command
	 * 
	 * @param command
	 */
	public void addSubCommand(CommandBase command) {
		// Setting the parent first lets an inheriting child resolve getPlugin through this
		// command.
		command.setParent(this);
		ConsoleMessenger.log("\tAdding sub command '" + command.getName() + "'");
		subCommands.put(command.getName().toLowerCase(), command);
	}

	public void register(CommandBase command) {
		((JavaPlugin) getPlugin()).getCommand(command.getName()).setExecutor(command);
		registry.put(command.getName(), command);
	}

	public Player toPlayer(Object p) {
		if (p instanceof Player) {
			return (Player) p;
		}
		return null;
	}

	public CommandBase getSubCommand(String string) {
		CommandBase subCommand = null;

		// The "*" entry is taken first and then replaced by an exact match: with keys "*" and
		// "reload", "Reload" yields reload and "foo" yields the "*" command; with neither, null is
		// returned.
		if (subCommands.containsKey("*")) {
			subCommand = subCommands.get("*");
		}

		if (subCommands.containsKey(string.toLowerCase())) {
			subCommand = subCommands.get(string.toLowerCase());
		}

		return subCommand;
	}

	public CommandBase getSubCommand(Arg arg) {
		return getSubCommand(arg.toString());
	}

	public Plugin getPlugin() {
		if (plugin != null)
			return plugin;
		// An inheriting command has no plugin of its own, so it must be attached with
		// addSubCommand before this is called.
		if (isInheritsPlugin()) {
			return getParent().getPlugin();
		}
		return null;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String args[]) {
		// Cooldown check, skipped when the player has the bypass permission
		if (getCooldown() != 0 && sender instanceof Player
				&& !PermissionChecker.hasPermission(bypassPermission, sender)) {
			String playerName = toPlayer(sender).getUniqueId().toString();
			if (lastUsed.containsKey(playerName)) {
				// Still dealing with cooldown
				long lastUsedTime = lastUsed.get(playerName);
				// Example: cooldown 3000, last use at 10000 and now 11500 gives 1500 < 3000, so
				// the sender gets cooldownMessage and the stored time is not refreshed; at 13000
				// or later the use goes through and the time is reset.
				if (new Date().getTime() - lastUsedTime < getCooldown()) {
					// User needs to wait
					SenderMessenger.send(cooldownMessage, sender);
					return false;
				}
			}
			// Cooldown logging
			lastUsed.put(playerName, new Date().getTime());
		}
		// Asynchronous call
		if (getAsync() != 0) {
			// Senders holding asyncPermission run at once; others get asyncMessage and a
			// DelayedMethodTask built from the "command" method on the runtime class, the
			// getAsync() value and a fresh CommandContext, and dispatch is not called here.
			if (!PermissionChecker.hasPermission(asyncPermission, sender)) {
				Method method = ReflectionUtils.findMethod("command", getClass(), CommandSender.class, Command.class,
						String.class, CommandContext.class);
				SenderMessenger.send(asyncMessage, sender);
				new DelayedMethodTask(BasePlugin.getInstance(), getAsync(), new Object(), method, false, sender, command,
						label, new CommandContext(args));
				return true;
			}
		}
		CommandContext context = new CommandContext(args);
		dispatch(sender, command, label, context);

		return true;
	}

	/**
	 * Dispatch the command
	 * 
	 * @param sender
	 *            Sender
	 * @param command
	 *            Command
	 * @param label
	 *            Label
	 * @param context
	 *            Context
	 */
	public CommandResult dispatch(CommandSender sender, Command command, String label, CommandContext context) {
		// Check for default permissions
		Player player = toPlayer(sender);
		if (player != null) {
			// Only player senders are checked here; non-player senders pass this permission step.
			if ((permission != "") && (!PermissionChecker.hasPermission(getPermission(), player))) {
				// Player permission has denied him access
				String msg = Messages.getMessage("no-permission");
				if (msg == null) {
					msg = "&cYou do not have permission!";
				}
				PlayerMessenger.send(msg, player);
				return CommandResult.ERROR_PERMISSION;
			}
		}

		if (context.getPositionalCount() < getMinArgs()) {
			// Required: amount of arguments
			SenderMessenger.send(Messages.getMessage("prefix") + Messages.getMessage("invalid-arguments"), sender);
			return CommandResult.ERROR_ARGUMENTS;
		}

		// Hand the first argument to a matching sub command
		if (context.getPositionalCount() >= 1) {
			CommandBase subCommand = getSubCommand(context.getArgument(0));
			if (subCommand == null) {
				// If command is hidden already handled by the parent
				if (isHidden()) {
					if ((player == null) && (!isIngameOnly())) {
						ConsoleMessenger.warning("This command can only be used ingame!");
						return CommandResult.ERROR_CONSOLE;
					}
					// Parent already handled it
					return CommandResult.PARENT_HANDLED;
				} else {
					if ((player == null) && (!isIngameOnly())) {
						ConsoleMessenger.warning("This command can only be used ingame!");
						return CommandResult.ERROR_CONSOLE;
					}

					SenderMessenger.send(Messages.getMessage("prefix") + Messages.getMessage("invalid-arguments"),
							sender);
					return CommandResult.ERROR_ARGUMENTS;
				}
			}
			// Subcommand target
			context.getPositional().remove(0);
			subCommand.dispatch(sender, command, label, context);
			return CommandResult.SUB_COMMAND;
		}
		if ((player == null) && (!isIngameOnly())) {
			ConsoleMessenger.warning("This command can only be used ingame!");
			return CommandResult.ERROR_CONSOLE;
		}
		// Reached when no positional words remain, e.g. a bare command or a child whose word was
		// the last one.
		return CommandResult.NOARGUMENTS;
	}
}
