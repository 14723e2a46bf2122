/*
 * Registers nine default message entries on the given MessageStrings, two of which embed the
 * owning plugin's name. It only adds defaults through addDefault and prints nothing itself.
 */
package be.velledex.tab;

import be.velledex.tabcore.strings.MessageStrings;

public class TabInfoPrinter {
	public static void printInfo(MessageStrings messages) {
		messages.addDefault(a$b$c.舐(""),
				a$b$c.舐("")
						+ messages.getPlugin().getName() + a$b$c.舐(""));
		messages.addDefault(a$b$c.舐(""),
				a$b$c.舐("")
						+ messages.getPlugin().getName() + a$b$c.舐(""));
		messages.addDefault(a$b$c.舐(""),
				a$b$c.舐(""));
		messages.addDefault(a$b$c.舐(""),
				a$b$c.舐(""));
		messages.addDefault(a$b$c.舐(""),
				a$b$c.舐(""));
		messages.addDefault(a$b$c.舐(""),
				a$b$c.舐(""));
		messages.addDefault(a$b$c.舐(""),
				a$b$c.舐(""));
		messages.addDefault(a$b$c.舐(""),
				a$b$c.舐(""));
		messages.addDefault(a$b$c.舐(""),
				a$b$c.舐(""));
	}
}
