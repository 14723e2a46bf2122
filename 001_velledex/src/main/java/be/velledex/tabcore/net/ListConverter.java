/*
 * Copies lists into arrays of the same element type.
 */
package be.velledex.tabcore.net;

import java.util.List;

/**
 * Lists to arrays
 */
public class ListConverter {

	public static String[] toArray(List<String> list) {
		return list.toArray(new String[0]);
	}

	/**
	 * Each element goes through String.valueOf, so a null element becomes the text "null".
	 */
	public static String[] toStringArray(List<?> list) {
		String[] array = new String[list.size()];
		for (int i = 0; i < array.length; i++)
			array[i] = String.valueOf(list.get(i));
		return array;
	}

	public static Boolean[] toBooleanArray(List<Boolean> list) {
		return list.toArray(new Boolean[0]);
	}
}
