/*
 * Fluent chat message contract: the text, color and hover setters return a builder for chaining,
 * and sendTo delivers the result.
 */
package be.velledex.tabcore.messages;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public interface ChatBuilder {
	public ChatBuilder text(String text);

	public ChatBuilder color(ChatColor color);

	public ChatBuilder multiline(String multiline);

	public ChatBuilder hoverLines(String... lines);

	public void sendTo(Player player);
}
