/*
 * Wraps one text label that toString returns unchanged, next to a shared static yyyyMMdd date
 * formatter.
 */
package be.velledex.tabcore.model;

import java.text.SimpleDateFormat;

public class DateTag {
	private static SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyyMMdd");

	private String label;

	/**
	 * Create new datetag
	 * 
	 * @param label
	 *            Label
	 */
	public DateTag(String label) {
		this.label = label;
	}

	@Override
	public String toString() {
		return label;
	}
}
