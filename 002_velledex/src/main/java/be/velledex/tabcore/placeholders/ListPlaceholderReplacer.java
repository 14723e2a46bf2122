package be.velledex.tabcore.placeholders;

import java.util.List;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

/**
 * Abstract replacer for placeholders which have multiple lines as result
 * 
 */
public abstract class ListPlaceholderReplacer extends PlaceholderReplacer {

	/**
	 * Constructor for ListPlaceholderReplacer
	 */
	public ListPlaceholderReplacer() {
		super();
	}

	/**
	 * Constructor for ListPlaceholderReplacer
	 * 
	 * @param args
	 *            Optional arguments specified
	 */
	public ListPlaceholderReplacer(Object... args) {
		super();
		// args is inherited from PlaceholderReplacer, and the no-argument constructor leaves it as
		// super() set it.
		this.args = args;
	}

	/**
	 * Get the result for a specified player
	 * 
	 * @param placeholder
	 *            Placeholder
	 * @param player
	 *            Player
	 * @return Replacement
	 */
	@SuppressWarnings("deprecation")
	@Override
	public String getResult(String placeholder, Player player) {
		// Single-value results are always blank for list replacers, and their content comes only
		// from getLines.
		return "";
	}

	/**
	 * Get the result for a specified player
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
		// Blank for offline players too, so a caller wanting list output must use getLines.
		return "";
	}

	/**
	 * Get lines for specified list placeholder and specific player (Replacement
	 * per line)
	 * 
	 * @param placeholder
	 *            Placeholder
	 * @param player
	 *            Player
	 * @param line
	 *            Line
	 * @return Lines
	 */
	public List<String> getLines(String placeholder, Player player, int line) {
		// A Player is an OfflinePlayer, so online calls are forwarded and subclasses implement
		// only the offline overload.
		return getLines(placeholder, (OfflinePlayer) player, line);
	}

	/**
	 * Get lines for specified list placeholder and specific player (Replacement
	 * per line)
	 * 
	 * @param placeholder
	 *            Placeholder
	 * @param player
	 *            Player
	 * @param line
	 *            Line
	 * @return Lines
	 */
	public abstract List<String> getLines(String placeholder,
			OfflinePlayer player, int line);
}
