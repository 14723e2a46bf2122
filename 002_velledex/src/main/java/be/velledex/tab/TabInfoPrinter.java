package be.velledex.tab;

import be.velledex.tabcore.lang.Messages;

public class TabInfoPrinter {
	public static void printInfo(Messages messages) {
		messages.addDefault(StringCipher.decrypt(""),
				StringCipher.decrypt("")
						+ messages.getPlugin().getName() + StringCipher.decrypt(""));
		messages.addDefault(StringCipher.decrypt(""),
				StringCipher.decrypt("")
						+ messages.getPlugin().getName() + StringCipher.decrypt(""));
		messages.addDefault(StringCipher.decrypt(""),
				StringCipher.decrypt(""));
		messages.addDefault(StringCipher.decrypt(""),
				StringCipher.decrypt(""));
		messages.addDefault(StringCipher.decrypt(""),
				StringCipher.decrypt(""));
		messages.addDefault(StringCipher.decrypt(""),
				StringCipher.decrypt(""));
		messages.addDefault(StringCipher.decrypt(""),
				StringCipher.decrypt(""));
		messages.addDefault(StringCipher.decrypt(""),
				StringCipher.decrypt(""));
		messages.addDefault(StringCipher.decrypt(""),
				StringCipher.decrypt(""));
	}
}
