/*
 * Replaces the placeholders found in a fixed template each time text is requested for a player.
 * The placeholders that apply are found once, when the object is built, and an empty result marks
 * the text as static. A static template is returned as is. Otherwise each found key is replaced by
 * the value for that player.
 */
package be.velledex.tabcore.text;

import be.velledex.tabcore.messages.ConsoleMessenger;
import be.velledex.tabcore.placeholders.Placeholder;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;

import org.bukkit.entity.Player;

/**
 * Placeholder text
 *
 */
public class PlaceholderText implements PlaceholderSource {

	private String template = "";
	private String result = "";
	private boolean replaceable = true;
	private List<Placeholder> placeholders = new ArrayList<Placeholder>();

	public PlaceholderText(String tmpl) {
		setTemplate(tmpl);
		setPlaceholders(Placeholder.getPlaceholderReplacers(tmpl));
		// The replaceable flag is fixed here and never recomputed. Changing the template later
		// does not update it.
		setReplaceable(getPlaceholders().size() > 0);
	}

	public PlaceholderText(String tmpl, List<Placeholder> placeholders) {
		setTemplate(tmpl);
		setPlaceholders(placeholders);
		setReplaceable(getPlaceholders().size() > 0);
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	@Override
	public String getText(Player context) {
		// Each call starts again from the template, so earlier replacements never carry over.
		result = new String(template);
		if (containsPlaceholders()) {
			TreeMap<String, String> places = Placeholder.getPlaceholders(getPlaceholders(), result, context);
			try {
				// The TreeMap gives keys in sorted order, so replacements are applied in that
				// order.
				for (String key : places.keySet()) {
					// Each key is a quoted pattern and each value is quoted, so both stay literal text.
					result = result.replaceAll(key, Matcher.quoteReplacement(places.get(key)));
				}
			} catch (Exception e) {
				// Replacements made before the failure stay in the returned text.
				ConsoleMessenger.error("Error while replacing placeholders. Usually caused by invalid characters.");
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public boolean hasNext() {
		// The output never changes between updates in a way that needs stepping, so a compound
		// source advances past it after one call.
		return false;
	}

	@Override
	public Object clone() {
		// The clone gets the same placeholder list object, not a copy.
		return new PlaceholderText(template, placeholders);
	}

	@Override
	public boolean containsPlaceholders() {
		return replaceable;
	}

	private void setReplaceable(boolean replaceable) {
		this.replaceable = replaceable;
	}

	public List<Placeholder> getPlaceholders() {
		return placeholders;
	}

	public void setPlaceholders(List<Placeholder> placeholders) {
		this.placeholders = placeholders;
	}
}
