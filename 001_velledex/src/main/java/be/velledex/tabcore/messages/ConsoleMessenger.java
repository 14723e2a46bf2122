package be.velledex.tabcore.messages;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.Plugin;

/**
 * Console logger of the plug-in. Every line is also kept in a log buffer
 * that can be uploaded.
 */
public class ConsoleMessenger {
	/**
	 * This is the last created logger. Before one exists, lines go to the server logger and are
	 * not kept in the buffer.
	 */
	private static ConsoleMessenger instance = null;
	private Plugin plugin = null;
	/**
	 * This keeps every line written while an instance exists. Nothing in this class trims it.
	 */
	private StringBuffer log = new StringBuffer();

	/**
	 * Create the console logger
	 * 
	 * @param plugin
	 *            Plugin
	 */
	public ConsoleMessenger(Plugin plugin) {
		this.plugin = plugin;
		instance = this;
	}

	public static ConsoleMessenger getInstance() {
		return instance;
	}

	public static void info(String message) {
		write(Level.INFO, message);
	}

	public static void log(String message) {
		info(message);
	}

	/**
	 * FINE lines are always added to the buffer, even when the logger's level hides them from the
	 * console.
	 */
	public static void debug(String message) {
		write(Level.FINE, message);
	}

	public static void warning(String message) {
		write(Level.WARNING, message);
	}

	public static void error(String message) {
		write(Level.SEVERE, message);
	}

	public static void severe(String message) {
		error(message);
	}

	public static void error(Throwable throwable) {
		StringWriter trace = new StringWriter();
		// The whole stack trace is logged and buffered as one multi-line message.
		throwable.printStackTrace(new PrintWriter(trace));
		error(trace.toString());
	}

	public static void report(Throwable throwable) {
		error(throwable);
	}

	/**
	 * Send a colored message to the console
	 * 
	 * @param message
	 *            Message with color codes
	 */
	public static void notice(String message) {
		// The buffer keeps the raw text with its '&' codes, and only the console copy is coloured.
		if (instance != null)
			instance.log.append(Level.INFO).append(": ").append(message).append("\n");
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', message));
	}

	public static void printConsole(String message) {
		notice(message);
	}

	/**
	 * Get the kept log
	 * 
	 * @return Log lines
	 */
	public String getLog() {
		return log.toString();
	}

	public String getLogContents() {
		return getLog();
	}

	private static void write(Level level, String message) {
		if (instance == null) {
			Bukkit.getLogger().log(level, message);
			return;
		}
		instance.log.append(level).append(": ").append(message).append("\n");
		// The buffer is written before the logger, so a line is kept even if logging throws.
		instance.plugin.getLogger().log(level, message);
	}
}
