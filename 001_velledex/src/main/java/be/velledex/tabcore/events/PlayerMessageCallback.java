package be.velledex.tabcore.events;

import org.bukkit.entity.Player;

/**
 * Callback that shows a text to one player.
 */
public interface PlayerMessageCallback {
	/**
	 * Show the player text
	 * 
	 * @param player
	 * @param text
	 */
	public void show(Player player, String text);
}
