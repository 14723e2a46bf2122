package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

/**
 * PlaceholderReplacer
 */
public abstract class PlaceholderReplacer<T> {
	/**
	 * Type of the result, used to register the derived placeholders
	 */
	private Class<T> returnType = null;

	/**
	 * Optional arguments
	 */
	protected Object[] args = null;

	/**
	 * Output when the result is null
	 */
	private Object defaultOutput = null;

	/**
	 * Output of a true and of a false result, when set
	 */
	private Object defaultTrueOutput = null;
	private Object defaultFalseOutput = null;

	/**
	 * Constructor for a replacer returning text
	 */
	public PlaceholderReplacer() {
	}

	/**
	 * Constructor
	 * 
	 * @param returnType
	 *            Class of the result
	 * @param args
	 *            Arguments
	 */
	public PlaceholderReplacer(Class<T> returnType, Object... args) {
		// With the no-argument constructor returnType stays null, so getReturnType can return
		// null.
		this.returnType = returnType;
		// The varargs array is stored as given, not copied, and getArguments hands out that same
		// array.
		this.args = args;
	}

	/**
	 * Get the result for an offline player
	 * 
	 * @param placeholder
	 *            Placeholder as written, without braces
	 * @param player
	 *            Offline player
	 * @return Result
	 */
	public abstract Object getResult(String placeholder, OfflinePlayer player);

	/**
	 * Get the result for an online player
	 * 
	 * @param placeholder
	 *            Placeholder as written, without braces
	 * @param player
	 *            Player
	 * @return Result
	 */
	public Object getResult(String placeholder, Player player) {
		// The cast selects the abstract OfflinePlayer overload; without it this call would resolve
		// to this method again and recurse forever.
		return getResult(placeholder, (OfflinePlayer) player);
	}

	public Class<T> getReturnType() {
		return returnType;
	}

	public Object[] getArguments() {
		return args;
	}

	public Object getDefaultOutput() {
		return defaultOutput;
	}

	/**
	 * Setters return this so calls can be chained after construction.
	 */
	public PlaceholderReplacer<T> setDefaultOutput(Object defaultOutput) {
		this.defaultOutput = defaultOutput;
		return this;
	}

	public PlaceholderReplacer<T> setDataType(DataType dataType) {
		return this;
	}

	/**
	 * What the result stands for
	 */
	public enum DataType {
		TIMESTAMP
	}

	public Object getDefaultTrueOutput() {
		return defaultTrueOutput;
	}

	/**
	 * Only stored here; this class does not apply the true or false outputs itself.
	 */
	public PlaceholderReplacer<T> setDefaultTrueOutput(Object defaultTrueOutput) {
		this.defaultTrueOutput = defaultTrueOutput;
		return this;
	}

	public Object getDefaultFalseOutput() {
		return defaultFalseOutput;
	}

	public PlaceholderReplacer<T> setDefaultFalseOutput(Object defaultFalseOutput) {
		this.defaultFalseOutput = defaultFalseOutput;
		return this;
	}
}
