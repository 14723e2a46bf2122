/*
 * Sends the placeholder's argument through the player's own chat and resolves to an empty string.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class ExecuteAsPlayerReplacer extends OnlinePlaceholderReplacer {
	final CommandPlaceholder owner;

	ExecuteAsPlayerReplacer(CommandPlaceholder owner, Class<?> result) {
		super(result);
		this.owner = owner;
	}

	public String executeAsPlayer(String param, Player player) {
		// For example, "command_asplayer:/spawn" leaves "/spawn". Player.chat runs text that
		// starts with a slash as a command.
		param = param.substring(param.indexOf(":") + 1);
		player.chat(param);
		return "";
	}

	@Override
	public Object getResult(String param, Player player) {
		return executeAsPlayer(param, player);
	}
}
