package be.velledex.tabcore.net;

public class NumberCheck {

	public static boolean isInteger(String param) {
		return isIntegerInRadix(param, 10);
	}

	/**
	 * Parses a number that passed isNumberIgnoringSeparators. A number written with a separator
	 * passes that check but not Double.parseDouble, and gives the fallback.
	 */
	public static double parseDouble(String param, double fallback) {
		try {
			return Double.parseDouble(param);
		} catch (NumberFormatException e) {
			return fallback;
		}
	}

	public static boolean isNumberIgnoringSeparators(String param) {
		return isNumberInRadixIgnoringSeparators(param, 10);
	}

	public static boolean isIntegerInRadix(String param, int radix) {
		if (param.isEmpty()) {
			return false;
		}
		for (int i = 0; i < param.length(); i++) {
			if (i == 0 && param.charAt(i) == '-') {
				if (param.length() == 1) {
					return false;
				} else {
					continue;
				}
			}
			if (Character.digit(param.charAt(i), radix) < 0) {
				return false;
			}
		}
		return true;
	}

	public static boolean isNumberInRadixIgnoringSeparators(String param,
			int radix) {
		if (param.isEmpty()) {
			return false;
		}
		param = param.replace(StringDecrypter.decrypt(""), "")
				.replace(StringDecrypter.decrypt(""), "");
		for (int i = 0; i < param.length(); i++) {
			if (i == 0 && param.charAt(i) == '-') {
				if (param.length() == 1) {
					return false;
				} else {
					continue;
				}
			}
			if (Character.digit(param.charAt(i), radix) < 0) {
				return false;
			}
		}
		return true;
	}
}
