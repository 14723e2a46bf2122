/*
 * Holds one token of a command line, either a positional word or a dash option with an optional
 * following value, and gives its text and its integer form.
 */
package be.velledex.tabcore.commands2;

import be.velledex.tabcore.net.NumberCheck;

public class Arg {
	private Object value = "";
	private Object option = "";
	private boolean flag = false;

	public Arg(String token, boolean isFlag) {
		value = token;
		flag = isFlag;
	}

	public Arg(String token, String nextToken) {
		flag = true;
		value = token;
		option = nextToken;
	}

	/**
	 * Callers check this before getInt, which otherwise throws NumberFormatException on
	 * non-integer text.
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
