package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

/**
 * OnlinePlaceholderReplacer
 */
public abstract class OnlinePlaceholderReplacer<T> extends
		PlaceholderReplacer<T> {

	/**
	 * Constructor for a replacer returning text
	 */
	public OnlinePlaceholderReplacer() {
		super();
	}

	/**
	 * Constructor
	 * 
	 * @param class1
	 *            Class
	 */
	public OnlinePlaceholderReplacer(Class<T> class1) {
		super(class1);
	}

	/**
	 * Constructor
	 * 
	 * @param class1
	 *            Class
	 * @param dummyParameters
	 *            Dummy parameters
	 */
	public OnlinePlaceholderReplacer(Class<T> class1, Object... dummyParameters) {
		super(class1, dummyParameters);
	}

	/**
	 * Offline players always get null here, so these placeholders only produce values for online
	 * players.
	 */
	@Override
	public T getResult(String arg, OfflinePlayer player) {
		return null;
	}

	/**
	 * Subclasses must implement the online variant; it receives the Player object directly.
	 */
	@Override
	public abstract Object getResult(String arg, Player player);

}
