/*
 * Splits a duration given in whole seconds into days, hours, minutes and seconds, either returning
 * one part as text or building a full readable string. Both methods walk the same tiers: under a
 * minute, under an hour (minute < 60), under a day (minute < 1440), then days. The seconds
 * remainder is computed once and reused by every later tier. In getPart, parts larger than the
 * tier a duration falls in come back as decrypted text rather than a computed number, and
 * formatDuration puts decrypted separators and labels around each number.
 */
package be.velledex.tabcore.net;

public class DurationFormatter {
	/**
	 * Get a part of the time (days, hours, minutes or seconds)
	 * 
	 * @param duration in seconds
	 * @param part
	 *          Part of the duration to return
	 * @return Value of the requested part
	 */
	public static String getPart(int duration, DurationUnit part) {
		// Negative input also lands in this branch, and its value is returned unchanged as the
		// seconds part.
		if (duration < 60) {
			switch (part) {
			case DAYS:
				return StringDecryptor.decrypt("");
			case HOURS:
				return StringDecryptor.decrypt("");
			case MINUTES:
				return StringDecryptor.decrypt("");
			case SECONDS:
				return String.valueOf(duration);
			default:
				return String.valueOf(duration);
			}
		}
		// Minute calc
		int minute = duration / 60;
		// Remaining seconds
		int minuteInTime = duration - (minute * 60);
		if (minute < 60) {
			switch (part) {
			case DAYS:
				return StringDecryptor.decrypt("");
			case HOURS:
				return StringDecryptor.decrypt("");
			case MINUTES:
				return String.valueOf(minute);
			case SECONDS:
				return String.valueOf(minuteInTime);
			default:
				return String.valueOf(duration);
			}
		}
		// Hour
		if (minute < 1440) {
			// For 3725 seconds, minute is 62 and the seconds remainder is 5, so hour is 1 and
			// hourInMinute is 2.
			int hour = minute / 60;
			int hourInMinute = minute - (hour * 60);
			switch (part) {
			case DAYS:
				return StringDecryptor.decrypt("");
			case HOURS:
				return String.valueOf(hour);
			case MINUTES:
				return String.valueOf(hourInMinute);
			case SECONDS:
				return String.valueOf(minuteInTime);
			default:
				return String.valueOf(duration);
			}
		}
		// day
		int day = minute / 1440;
		// dayInMinutes is the minutes left after whole days. For example, 90061 seconds gives
		// minute 1501, day 1 and dayInMinutes 61, so the final switch reports 1 day, 1 hour, 1
		// minute and 1 second.
		int dayInMinutes = minute - (day * 1440);
		// When less than an hour is left over past the whole days, hours is reported as 0 and the
		// leftover minutes are returned directly.
		if (dayInMinutes < 60) {
			switch (part) {
			case DAYS:
				return String.valueOf(day);
			case HOURS:
				return String.valueOf(0);
			case MINUTES:
				return String.valueOf(dayInMinutes);
			case SECONDS:
				return String.valueOf(minuteInTime);
			default:
				return String.valueOf(duration);
			}
		}
		int hours = dayInMinutes / 60;
		int minInhoursDay = dayInMinutes - (hours * 60);
		switch (part) {
		case DAYS:
			return String.valueOf(day);
		case HOURS:
			return String.valueOf(hours);
		case MINUTES:
			return String.valueOf(minInhoursDay);
		case SECONDS:
			return String.valueOf(minuteInTime);
		default:
			return String.valueOf(duration);
		}
	}

	/**
	 * Builds the readable text and leaves out minute, hour-minute and second parts that are zero,
	 * so 3600 seconds gives only the hour number and its label.
	 */
	public static String formatDuration(int duration) {
		if (duration < 60)
			return duration + StringDecrypter.decrypt("");
		// Minute calc
		int minute = duration / 60;
		// Remaining seconds
		int minuteInTime = duration - (minute * 60);
		if (minute < 60) {
			if (minuteInTime > 0) {
				return String
						.valueOf(minute + StringDecrypter.decrypt("") + minuteInTime + StringDecrypter.decrypt(""));
			} else
				return String.valueOf(minute + StringDecrypter.decrypt(""));
		}
		// Hour
		String formattedTime = "";
		if (minute < 1440) {
			int hour = minute / 60;
			formattedTime = hour + StringDecrypter.decrypt("");
			int hourInMinute = minute - (hour * 60);
			if (hourInMinute >= 1)
				formattedTime = formattedTime + StringDecrypter.decrypt("") + hourInMinute + StringDecrypter.decrypt("");
			if (minuteInTime > 0) {
				formattedTime = formattedTime + StringDecrypter.decrypt("") + minuteInTime + StringDecrypter.decrypt("");
			}
			return formattedTime;
		}
		// Day
		int day = minute / 1440;
		formattedTime = day + StringDecrypter.decrypt("");
		int dayInMinute = minute - (day * 1440);

		if (dayInMinute >= 1) {
			// When fewer than 60 minutes are left over, the hour part is skipped and only minutes
			// follow the day count.
			if (dayInMinute < 60) {
				formattedTime = formattedTime + StringDecrypter.decrypt("") + dayInMinute + StringDecrypter.decrypt("");
			} else {
				int hour = dayInMinute / 60;
				formattedTime = formattedTime + StringDecrypter.decrypt("") + hour + StringDecrypter.decrypt("");
				int hourInMinute = dayInMinute - (hour * 60);
				if (hourInMinute >= 1)
					formattedTime = formattedTime + StringDecrypter.decrypt("") + hourInMinute
							+ StringDecrypter.decrypt("");
			}
		}
		// Seconds come from the remainder of the first division, so they are appended after
		// whichever day, hour and minute parts apply.
		if (minuteInTime > 0) {
			formattedTime = formattedTime + StringDecrypter.decrypt("") + minuteInTime + StringDecrypter.decrypt("");
		}
		return formattedTime;
	}
}
