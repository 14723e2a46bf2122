package be.velledex.tabcore.commands2;

import be.velledex.tabcore.net.NumberCheck;

/**
 * One command-line token. flag is set for tokens that began with "-".
 */
public class Arg {
	private Object value = "";
	private Object option = "";
	private boolean flag = false;

	public Arg(String string, boolean b) {
		value = string;
		flag = b;
	}

	/**
	 * Option token carrying the token that followed it as its value.
	 */
	public Arg(String string, String option2) {
		flag = true;
		value = string;
		option = option2;
	}

	/**
	 * getInt relies on this check; it parses without guarding.
	 */
	public boolean isValid() {
		if (value instanceof String) {
			return NumberCheck.isInteger((String) value);
		}
		return false;
	}

	public String getValue() {
		return (String) value;
	}

	public int getInt() {
		return Integer.parseInt(getValue());
	}

	@Override
	public String toString() {
		return (String) value;
	}
}
