/*
 * Cycles through a list of text sources, each built from one string. getText returns the current
 * entry's text and moves to another entry only when that entry reports it has no further output.
 * The next entry is either the following one or a random one. Copies clone every entry, so each
 * copy advances independently.
 */
package be.velledex.tabcore.text;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.entity.Player;

public class CompoundPlaceholder implements PlaceholderSource {

	private List<PlaceholderSource> entries = new ArrayList<PlaceholderSource>();
	private int index = 0;
	private String lastResult = "";
	private boolean random = false;
	private boolean loop = true;

	public CompoundPlaceholder(List<String> parts) {
		for (String part : parts) {
			PlaceholderSource src = PlaceholderFactory.create(part);
			entries.add(src);
		}
	}

	public CompoundPlaceholder(CompoundPlaceholder original) {
		for (PlaceholderSource e : original.entries) {
			try {
				// If an entry's clone throws, that entry is left out, so the copy can hold fewer
				// entries than the original. lastResult is not copied.
				entries.add((PlaceholderSource) e.clone());
			} catch (Exception ex) {
			}
		}
		this.index = original.index;
		this.random = original.random;
		this.loop = original.loop;
	}

	@Override
	public Object clone() {
		return new CompoundPlaceholder(this);
	}

	@Override
	public String getText(Player context) {
		if (entries.size() == 0) {
			return "";
		}
		// Wraps around. With 3 entries, finishing index 2 sets the index to 3, and the next call
		// resets it to 0.
		if (getIndex() >= entries.size()) {
			setIndex(0);
		}
		PlaceholderSource currentEntry = entries.get(getIndex());
		String result = currentEntry.getText(context);
		lastResult = result;
		if (!currentEntry.hasNext()) {
			// Next index
			if (isRandom()) {
				Random r = new Random();
				// The random pick may select the same index again.
				setIndex(r.nextInt(entries.size())); // Number 0 (including) -
														// to presets size
														// (excluding)
			} else {
				setIndex(getIndex() + 1);
			}
		}
		return result;
	}

	@Override
	public boolean hasNext() {
		// loop starts true and is only ever copied from another instance, so this returns true
		// here.
		if (isLoop()) {
			return true;
		}

		if (getIndex() >= entries.size()) {
			return false;
		}
		return true;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getLastResult() {
		return lastResult;
	}

	public boolean isRandom() {
		return random;
	}

	public void setRandom(boolean random) {
		this.random = random;
	}

	public boolean isLoop() {
		return loop;
	}

	public List<PlaceholderSource> getPlaceholders() {
		return entries;
	}

	@Override
	public boolean containsPlaceholders() {
		for (PlaceholderSource pl : getPlaceholders()) {
			if (pl.containsPlaceholders()) {
				return true;
			}
		}
		return false;
	}
}
