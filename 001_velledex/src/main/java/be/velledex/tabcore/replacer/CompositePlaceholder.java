package be.velledex.tabcore.replacer;

import be.velledex.tabcore.placeholders.Placeholder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.OfflinePlayer;

/**
 * This class will replace all the placeholders in the tab list
 * 
 * 
 */
public class CompositePlaceholder implements TabContent {
	/**
	 * List of tab content objects
	 */
	private List<TabContent> children = new ArrayList<TabContent>();

	/**
	 * The ID of the placeholder
	 */
	private int index = 0;

	/**
	 * Last result
	 */
	private String lastValue = "";

	/**
	 * Random result
	 */
	private boolean random = false;

	/**
	 * Is the item visible
	 */
	private boolean active = true;

	/**
	 * Show first result
	 */
	private boolean showFirst = true;

	/**
	 * Number of text updates
	 */
	private long updateCount = 0;

	/**
	 * Create placeholder from given lines Include effect calculations
	 * 
	 */
	public CompositePlaceholder(List<String> lines) {
		// Create all the placeholders
		int index = 0;
		for (String line : lines) {
			// Each child receives its position so tag-based content can refer back to this parent.
			TabContent ctx = PlaceholderFactory.create(line, this, index);
			children.add(ctx);
			index++;
		}
	}

	/**
	 * Copy constructor which has a new parent value
	 * 
	 * @param oldParent
	 *            CompositePlaceholder object
	 */
	public CompositePlaceholder(CompositePlaceholder oldParent) {
		for (TabContent oldCtx : oldParent.children) {
			try {
				// Children that fail to copy are left out of the copy. showFirst and updateCount
				// keep their defaults.
				TabContent newCtx = (TabContent) oldCtx.copy(this);
				children.add(newCtx);
			} catch (Exception ex) {
			}
		}
		this.index = oldParent.index;
		this.random = oldParent.random;
		this.active = oldParent.active;
		this.lastValue = oldParent.lastValue;
	}

	public String getText(OfflinePlayer player) {
		return getText(player, isShowFirst());
	}

	@Override
	public boolean isAvailable() {
		// An active composite always reports content. An inactive one has content only until its
		// index runs past the last child.
		if (isActive())
			return true;
		if (getIndex() >= children.size()) {
			return false;
		}
		return true;
	}

	/**
	 * Get the index
	 * 
	 * @return Index
	 */
	public int getIndex() {
		return index;
	}

	/**
	 * Set the index
	 * 
	 * @param index
	 *            Index
	 */
	public void setIndex(int index) {
		this.index = index;
	}

	/**
	 * Get the previous result
	 * 
	 * @return Last placeholder result
	 */
	public String getLastValue() {
		return this.lastValue;
	}

	/**
	 * Is the placeholder random
	 * 
	 * @return Random selection
	 */
	public boolean isRandom() {
		return random;
	}

	/**
	 * Set the placeholder random
	 * 
	 * @param random
	 *            Random selection
	 */
	public void setRandom(boolean random) {
		this.random = random;
	}

	/**
	 * Is the placeholder active?
	 * 
	 * @return Active state
	 */
	public boolean isActive() {
		return active;
	}

	/**
	 * Get the list of placeholder items
	 * 
	 * @return List of tab content
	 */
	public List<TabContent> getChildren() {
		return children;
	}

	public List<TabContent> getContents() {
		return getChildren();
	}

	@Override
	public void refresh() {
		for (TabContent ctx : getChildren()) {
			ctx.refresh();
		}
	}

	@Override
	public boolean isDisabled() {
		return !active;
	}

	@Override
	public void setDisabled(boolean disabled) {
		return; // Nothing to do here
	}

	@Override
	public Object copy(CompositePlaceholder parent) {
		return new CompositePlaceholder(this);
	}

	/**
	 * Is show first enabled?
	 * 
	 * @return Show first enabled/disabled
	 */
	public boolean isShowFirst() {
		return showFirst;
	}

	@Override
	public String getText(OfflinePlayer player, boolean showFirst) {
		// With no children the text is empty, never null.
		if (children.size() == 0)
			return "";
		// Past the end, an active composite wraps to the first child and an inactive one returns
		// null. For example, after three lines index 3 resets to 0.
		if (getIndex() >= children.size()) {
			if (!isActive()) {
				return null;
			} else {
				setIndex(0);
				setUpdateCount(0);
			}
		}

		updateCount++;
		TabContent ctx = children.get(getIndex());
		String text = ctx.getText(player, showFirst);
		lastValue = text;
		// A child that is no longer available hands over to the next child, or to a random one.
		// Text lines are never available, so they rotate on every call.
		if (!ctx.isAvailable()) {
			if (isRandom()) {
				setIndex(new Random().nextInt(children.size()));
			} else {
				setIndex(getIndex() + 1);
			}
			if (ctx.isDisabled()) {
				// Removing shifts later children down one place, so an index past the removed child
				// steps back to keep pointing at the same next child.
				int removedAt = children.indexOf(ctx);
				children.remove(ctx);
				if (getIndex() > removedAt)
					setIndex(getIndex() - 1);
			}
		}

		return text;
	}

	/**
	 * Set the update count
	 * 
	 * @param count
	 *            Count value
	 */
	public void setUpdateCount(long count) {
		this.updateCount = count;
	}

	@Override
	public List<Placeholder> getPlaceholders() {
		List<Placeholder> placeholders = new ArrayList<Placeholder>();
		for (TabContent ctx : getChildren()) {
			placeholders.addAll(ctx.getPlaceholders());
		}
		return placeholders;
	}
}
