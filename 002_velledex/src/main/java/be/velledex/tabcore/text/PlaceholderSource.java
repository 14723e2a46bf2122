package be.velledex.tabcore.text;

import org.bukkit.entity.Player;

/**
 * Interface for placeholder evaluation
 *
 */
public interface PlaceholderSource extends Cloneable {
	/**
	 * Get the text specific for the current user
	 *
	 * @param context
	 *            User
	 * @return Text
	 */
	public String getText(Player context);

	/**
	 * Returns true if next update won't return the same output
	 *
	 * @return True if the text will be updated next change
	 */
	public boolean hasNext();

	/**
	 * Clone the placeholder
	 *
	 * @return Clone
	 */
	public Object clone();

	/**
	 * Has replaceable placeholders
	 * 
	 * @return True if it contains placeholders
	 */
	public boolean containsPlaceholders();

}
