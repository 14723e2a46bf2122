package be.velledex.tabcore.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormats {
	/**
	 * Format date to string
	 * 
	 * @param date
	 *            Date object
	 * @param format
	 *            Date format
	 * @return String
	 */
	public static String formatDate(Date date, String format) {
		DateFormat dateFormat = new SimpleDateFormat(format);
		return dateFormat.format(date);
	}

	/**
	 * Format milliseconds to string
	 * 
	 * @param millis
	 *            Milliseconds
	 * @param format
	 *            Date format
	 * @return String
	 */
	public static String formatMillis(long millis, String format) {
		Date date = new Date(millis);
		return DateFormats.formatDate(date, format);
	}

	public static String formatDate(long millis, String format) {
		return formatMillis(millis, format);
	}
}
