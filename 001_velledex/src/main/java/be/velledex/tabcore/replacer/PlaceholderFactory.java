package be.velledex.tabcore.replacer;

import be.velledex.tabcore.functions.Tag;
import be.velledex.tabcore.tags.functions.TagContext;

import java.util.List;

public class PlaceholderFactory {

	/**
	 * Create a TabContent object based on the input String
	 * 
	 * @param line
	 *            Line to convert to TabContent object
	 * @param parent
	 *            Parent content
	 * @param index
	 *            Index of parent content
	 * @return TabContent object
	 */
	public static TabContent create(String line, CompositePlaceholder parent,
			int index) {
		// Any recognised tag function makes the line dynamic. A line without one becomes plain
		// text.
		List<?> funcs = Tag.findTags(line);

		if (funcs.size() == 0) {
			return new TextPlaceholder(line);
		} else {
			return new TagContext(line, parent, index);
		}
	}
}
