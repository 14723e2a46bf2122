package be.velledex.tabcore.replacer;

import be.velledex.tabcore.placeholders.Placeholder;

import java.util.List;

import org.bukkit.OfflinePlayer;

/**
 * Tab List Placeholder
 * 
 * 
 */
public interface TabContent {

	/**
	 * Is the tab list disabled?
	 * 
	 * @return Disabled state
	 */
	public boolean isDisabled();

	/**
	 * Set the tab list disabled
	 * 
	 * @param disabled
	 */
	public void setDisabled(boolean disabled);

	/**
	 * Get the tab list text
	 * 
	 * @param player
	 *            Player
	 * @return Text
	 */
	public String getText(OfflinePlayer player, boolean showFirst);

	/**
	 * Is there something to show ?
	 * 
	 * @return Data is available
	 */
	public boolean isAvailable();

	/**
	 * Create a copy of this object
	 * 
	 * @return Copy of the object
	 */
	public Object copy(CompositePlaceholder parent);

	/**
	 * Get all the variables on this content
	 * 
	 * @return List of variables
	 */
	public List<Placeholder> getPlaceholders();

	/**
	 * Refresh the variables
	 */
	public void refresh();

}
