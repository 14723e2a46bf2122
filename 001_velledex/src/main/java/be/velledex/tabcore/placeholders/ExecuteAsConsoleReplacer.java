/*
 * Runs the placeholder's argument as a server console command and resolves to an empty string.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

class ExecuteAsConsoleReplacer extends OnlinePlaceholderReplacer {
	final CommandPlaceholder owner;

	ExecuteAsConsoleReplacer(CommandPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	public String executeAsConsole(String param, Player player) {
		// For example, "command_asconsole:say hi" becomes "say hi". Without a colon, indexOf gives
		// -1, so the whole text is kept.
		param = param.substring(param.indexOf(":") + 1);
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), param);
		return "";
	}

	@Override
	public Object getResult(String param, Player player) {
		return executeAsConsole(param, player);
	}
}
