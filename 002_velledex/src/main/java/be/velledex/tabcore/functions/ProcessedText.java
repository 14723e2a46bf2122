/*
 * Serves a text as a cycle of lines, one line per getText call. At the start of a cycle,
 * placeholders are filled for the player and tags are expanded into lines. Each call then returns
 * the next line with placeholders filled again. Without placeholders, the expanded lines are
 * reused across cycles. hasNext is true from the start of a cycle until its last line is served.
 */
package be.velledex.tabcore.functions;

import be.velledex.tabcore.placeholders.Placeholder;
import be.velledex.tabcore.text.PlaceholderSource;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;

import org.bukkit.entity.Player;

public class ProcessedText implements PlaceholderSource {

	private String raw = "";

	private List<String> lines = new ArrayList<String>();
	private int index = 0;
	private boolean finished = false;
	private String current = "";
	private boolean hasPlaceholders = true;
	private List<Placeholder> placeholders = new ArrayList<Placeholder>();

	public ProcessedText(String raw) {
		setRaw(raw);
		setPlaceholders(Placeholder.getPlaceholderReplacers(raw));
		// hasPlaceholders is set only by the constructors, so a later setPlaceholders call leaves
		// it unchanged.
		setHasPlaceholders(getPlaceholders().size() > 0);
	}

	public ProcessedText(String raw, List<Placeholder> placeholders) {
		setRaw(raw);
		setPlaceholders(placeholders);
		setHasPlaceholders(getPlaceholders().size() > 0);

	}

	public void setRaw(String raw) {
		this.raw = raw;
	}

	@Override
	public String getText(Player player) {
		if (index == 0) {
			current = new String(raw);
			// Placeholder replacements
			if (containsPlaceholders()) {
				TreeMap<String, String> placeholders = Placeholder.getPlaceholders(getPlaceholders(), current, player);
				for (String placeholder : placeholders.keySet()) {
					current = current.replaceAll(placeholder, Matcher.quoteReplacement(placeholders.get(placeholder)));
				}
			}

			// Tags
			if (containsPlaceholders() || lines.isEmpty()) {
				// raw goes in as the origin so that nested tags read their inner text before
				// placeholder filling.
				lines = Tag.expandTags(current, new String(raw));
			}
			finished = true;
		}

		if (index < lines.size()) {
			setIndex(getIndex() + 1);
			current = lines.get(getIndex() - 1);
			// Start over once the last line has been reached
			if (index + 1 > lines.size()) {
				index = 0;
				finished = false;
			}

			// Fills the placeholders still present, such as those kept in lines produced by nested
			// tags.
			if (containsPlaceholders()) {

				TreeMap<String, String> placeholders = Placeholder.getPlaceholders(getPlaceholders(), current, player);
				for (String placeholder : placeholders.keySet()) {
					current = current.replaceAll(placeholder, Matcher.quoteReplacement(placeholders.get(placeholder)));
				}
			}

			return current;
		} else {
			return "";
		}
	}

	@Override
	public boolean hasNext() {
		return finished;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	@Override
	public Object clone() {
		return new ProcessedText(raw, placeholders);
	}

	@Override
	public boolean containsPlaceholders() {
		return hasPlaceholders;
	}

	private void setHasPlaceholders(boolean hasPlaceholders) {
		this.hasPlaceholders = hasPlaceholders;
	}

	public List<Placeholder> getPlaceholders() {
		return placeholders;
	}

	public void setPlaceholders(List<Placeholder> placeholders) {
		this.placeholders = placeholders;
	}
}
