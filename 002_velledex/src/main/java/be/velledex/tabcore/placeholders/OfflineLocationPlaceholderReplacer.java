package be.velledex.tabcore.placeholders;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

/**
 * Location placeholder replacer
 * 
 */
public abstract class OfflineLocationPlaceholderReplacer extends PlaceholderReplacer {

	/**
	 * Get the result for specified player
	 * 
	 * @param placeholder
	 *            Placeholder
	 * @param player
	 *            Offline player
	 * @return Replacement
	 */
	@SuppressWarnings("deprecation")
	@Override
	public String getResult(String placeholder, OfflinePlayer player) {
		// Both getResult overloads return empty text, because this replacer's value is the
		// Location from getLocation.
		return "";
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public String getResult(String placeholder,Player player){
		return "";
	}

	/**
	 * Get location value for specified player
	 * 
	 * @param placeholder
	 *            Placeholder
	 * @param player
	 *            Player
	 * @return Location value
	 */
	public abstract Location getLocation(String placeholder, OfflinePlayer player);
	
	/**
	 * Get location value for specified player
	 * 
	 * @param placeholder
	 *            Placeholder
	 * @param player
	 *            Player
	 * @return Location value
	 */
	public Location getLocation(String placeholder, Player player) {
		// Forwards by upcast, so a subclass implements only the abstract OfflinePlayer overload
		// and online players get the same location.
		return getLocation(placeholder, (OfflinePlayer) player);
	}
}
