package be.velledex.tabcore.messages.tablist;

import org.bukkit.entity.Player;

/**
 * Used to do the tab list sending
 */
public interface TabListSender {

	/**
	 * Text is stored and only reaches a player when send is called.
	 */
	public void setHeader(String header);

	public void setFooter(String footer);

	public void send(Player player);
}
