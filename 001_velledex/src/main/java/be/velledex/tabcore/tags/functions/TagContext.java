/*
 * Holds one piece of tab text and hands it out frame by frame. When a cycle starts, the text is
 * refreshed: placeholders are substituted and tags are expanded through Tag.expandTags into a list
 * of lines. Each getText call then returns the next line, with placeholders applied again. After
 * the last line, position goes back to 0 and isAvailable reports false until the next cycle. The
 * disabled flag is stored in the field named persistent.
 */
package be.velledex.tabcore.tags.functions;

import be.velledex.tabcore.functions.Tag;
import be.velledex.tabcore.placeholders.Placeholder;
import be.velledex.tabcore.replacer.CompositePlaceholder;
import be.velledex.tabcore.replacer.TabContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;

import org.bukkit.OfflinePlayer;

public class TagContext implements TabContent {
	private String text = "";
	private List<String> lines = new ArrayList<String>();
	/**
	 * position is the index of the next line to hand out; 0 means that the next call starts a new
	 * cycle and rebuilds the lines.
	 */
	private int position = 0;
	private boolean hasNext = true;
	private String current = "";
	private boolean replaceable = true;
	private List<Placeholder> placeholders = new ArrayList<Placeholder>();
	private CompositePlaceholder function = null;
	private int order = 0;
	private boolean persistent = false;

	public TagContext(String input, CompositePlaceholder function, int order) {
		setText(input);
		setPlaceholders(Placeholder.getPlaceholderReplacers(input));
		// Placeholder substitution is only attempted when at least one placeholder replacer was
		// found in the text.
		setReplaceable(getPlaceholders().size() > 0);
		setFunction(function);
		setOrder(order);
	}

	public TagContext(String input, List<Placeholder> placeholders,
			CompositePlaceholder function, int order) {
		setText(input);
		setPlaceholders(placeholders);
		setReplaceable(getPlaceholders().size() > 0);
		setFunction(function);
		setOrder(order);
	}

	/**
	 * Copy constructor. The placeholder list is copied into a new ArrayList, but the lines list is
	 * assigned by reference and so is shared with the source context.
	 */
	public TagContext(TagContext newb, CompositePlaceholder function) {
		// Necessary variables
		this.text = newb.text;

		// Retrieved variables
		this.current = newb.current;
		this.placeholders = new ArrayList<Placeholder>(newb.placeholders);
		this.persistent = newb.persistent;
		this.order = newb.order;
		this.function = function;
		this.hasNext = newb.hasNext;
		this.position = newb.position;
		this.lines = newb.lines;
	}

	public void setText(String text) {
		this.text = text;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public String getText(OfflinePlayer p, boolean papi) {
		if (position == 0) {
			// Current is expanded by implied functions and placeholders
			// Refresh
			current = new String(text);
			if (isReplaceable() && papi) {
				// Fixing the data
				TreeMap<String, String> dataSet = Placeholder.getPlaceholders(
						getPlaceholders(), current, p);

				Iterator iter = dataSet.keySet().iterator();
				String key;

				while (iter.hasNext()) {
					key = (String) iter.next();
					try {
						// Each key is used as a regular expression, while quoteReplacement makes
						// '$' and '\' in the value literal. A failing replacement is ignored and
						// leaves current unchanged.
						current = current
								.replaceAll(
										key,
										Matcher.quoteReplacement(dataSet.get(key
												.toString())));
					} catch (Exception ex) {
					}
				}
			}
			// Parse the text functions
			if ((isReplaceable() && papi) || lines.isEmpty()) {
				lines = Tag.expandTags(current, new String(text), this);
			}
			hasNext = true;
		}
		if (position < lines.size()) {
			setPosition(getPosition() + 1);
			current = lines.get(getPosition() - 1);
			// Check for reset
			if (position + 1 > lines.size()) {
				position = 0;
				hasNext = false;
			}
			// Placeholders are applied again to each frame, because expanding the tags can produce
			// lines that still contain them.
			if (isReplaceable() && papi) {
				// Fixing the data
				TreeMap<String, String> dataSet = Placeholder.getPlaceholders(
						getPlaceholders(), current, p);

				Iterator iter = dataSet.keySet().iterator();
				String key;

				while (iter.hasNext()) {
					key = (String) iter.next();
					try {
						current = current
								.replaceAll(
										key,
										Matcher.quoteReplacement(dataSet.get(key
												.toString())));
					} catch (Exception ex) {
					}
				}
			}
			return current;
		} else {
			// This branch is reached only when the lines list is empty.
			return "";
		}
	}

	@Override
	public boolean isAvailable() {
		return hasNext;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	@Override
	public Object clone() {
		// clone starts with fresh cycle state and no built lines, carrying over only text,
		// placeholders, function, order and the disabled flag.
		TagContext newb = new TagContext(text, placeholders, function, order);
		newb.setDisabled(isDisabled());
		return newb;
	}

	public boolean isReplaceable() {
		return replaceable;
	}

	private void setReplaceable(boolean replaceable) {
		this.replaceable = replaceable;
	}

	@Override
	public List<Placeholder> getPlaceholders() {
		return placeholders;
	}

	public void setPlaceholders(List<Placeholder> placeholders) {
		this.placeholders = placeholders;
	}

	@Override
	public void refresh() {
		// Re-scans the current text for placeholder replacers, for example after setText.
		setPlaceholders(Placeholder.getPlaceholderReplacers(text));
		setReplaceable(getPlaceholders().size() > 0);
	}

	public CompositePlaceholder getFunction() {
		return function;
	}

	public void setFunction(CompositePlaceholder function) {
		this.function = function;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	@Override
	public boolean isDisabled() {
		return persistent;
	}

	@Override
	public void setDisabled(boolean persistent) {
		this.persistent = persistent;
	}

	@Override
	public Object copy(CompositePlaceholder f) {
		return new TagContext(this, f);
	}
}
