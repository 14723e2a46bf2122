package be.velledex.tabcore.replacer;

import be.velledex.tabcore.messages.ConsoleMessenger;
import be.velledex.tabcore.placeholders.Placeholder;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;

import org.bukkit.OfflinePlayer;

/**
 * This class will replace all the placeholders in the tab list
 * 
 * 
 */
public class TextPlaceholder implements TabContent {
	/**
	 * The template representing the original message
	 */
	private String template = "";

	/**
	 * The result
	 */
	private String result = "";

	/**
	 * Placeholder indicator
	 */
	private boolean hasPlaceholders = true;

	/**
	 * List of placeholders
	 */
	private List<Placeholder> placeholders = new ArrayList<Placeholder>();

	/**
	 * Placeholder is disabled
	 */
	private boolean disabled = false;

	/**
	 * Create the tab list placeholder
	 * 
	 * @param template
	 *            Starting template
	 */
	public TextPlaceholder(String template) {
		setTemplate(template);
		// The placeholder list is computed once from the template and rebuilt only by refresh.
		setPlaceholders(Placeholder.getPlaceholderReplacers(template));
		setHasPlaceholders((getPlaceholders().size() > 0));
	}

	/**
	 * Copy a tab list placeholder
	 * 
	 * @param from
	 *            TabListPlaceholder
	 */
	public TextPlaceholder(TextPlaceholder from) {
		template = from.template;
		result = from.result;
		// The list is copied so the copy can refresh without changing the source's list.
		// hasPlaceholders is not copied and keeps its default of true.
		placeholders = new ArrayList<Placeholder>(from.placeholders);
		disabled = from.disabled;
	}

	/**
	 * Set the template to a new one
	 * 
	 * @param template
	 *            Template
	 */
	public void setTemplate(String template) {
		this.template = template;
	}

	@Override
	public String getText(OfflinePlayer player, boolean showFirst) {
		// Each call starts again from the template, so replacements never stack across updates.
		result = new String(template);
		// When showFirst is false the raw template is returned unreplaced.
		if (hasPlaceholders() && showFirst == true) {
			// Actual stats that are known
			TreeMap<String, String> placeholderStats = Placeholder
					.getPlaceholders(getPlaceholders(), result, player);
			String currentPlaceholder = "";
			try {
				for (String placeholder : placeholderStats.keySet()) {
					currentPlaceholder = placeholder;
					// Keys are used as regex patterns, while values are quoted so that $ and \ in
					// them stay literal. Keys are applied in sorted TreeMap order.
					result = result.replaceAll(
							placeholder,
							Matcher.quoteReplacement(placeholderStats
									.get(placeholder)));
				}
			} catch (Exception ex) {
				// Replacements already done stay in the result, and the remaining keys are
				// skipped.
				ConsoleMessenger
						.error("Error while replacing placeholders. Usually caused by invalid characters.");
				ConsoleMessenger.error("Placeholder causing issues: "
						+ currentPlaceholder);
				ex.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public boolean isAvailable() {
		// Always false, so a parent composite moves on to its next child after every read.
		return false;
	}

	/**
	 * Has the template placeholders
	 * 
	 * @return True if has placeholders
	 */
	public boolean hasPlaceholders() {
		return hasPlaceholders;
	}

	/**
	 * Set the has placeholders flag
	 * 
	 * @param hasPlaceholders
	 *            Has placeholder state
	 */
	private void setHasPlaceholders(boolean hasPlaceholders) {
		this.hasPlaceholders = hasPlaceholders;
	}

	/**
	 * Get the found placeholders in the template
	 * 
	 * @return List of placeholders
	 */
	public List<Placeholder> getPlaceholders() {
		return placeholders;
	}

	/**
	 * Set the found placeholders
	 * 
	 * @param placeholders
	 *            List of placeholders
	 */
	public void setPlaceholders(List<Placeholder> placeholders) {
		this.placeholders = placeholders;
	}

	@Override
	public void refresh() {
		// Reload variables
		setPlaceholders(Placeholder.getPlaceholderReplacers(template));
		setHasPlaceholders((getPlaceholders().size() > 0));
	}

	@Override
	public boolean isDisabled() {
		return disabled;
	}

	@Override
	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	@Override
	public Object copy(CompositePlaceholder parent) {
		return new TextPlaceholder(this);
	}
}
