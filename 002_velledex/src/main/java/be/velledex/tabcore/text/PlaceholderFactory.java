package be.velledex.tabcore.text;

import be.velledex.tabcore.functions.ProcessedText;
import be.velledex.tabcore.functions.Tag;

public class PlaceholderFactory {
	/**
	 * Create a placeholder source
	 * 
	 * @param text
	 *            Text
	 * @return Placeholder source
	 */
	public static PlaceholderSource create(String text) {
		// Text with no tags becomes plain placeholder text; one or more tags need ProcessedText.
		if (Tag.findTags(text).size() == 0) {
			// Static text
			return new PlaceholderText(text);
		} else {
			return new ProcessedText(text);
		}
	}
}
