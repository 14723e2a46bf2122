/*
 * Sends nine fixed message pairs through the given Messages object. Each argument is built by
 * StringDecryptor.decrypt at the call site, and the first two lines splice the plugin's name into
 * the middle of their second argument. The decrypt key depends on the calling class and method, so
 * these calls must stay inside this method.
 */
package be.velledex.tab;

import be.velledex.tabcore.lang.Messages;

public class MessageSender {
	/**
	 * The nested subclass lets calls in this class reach the package-private static decrypt
	 * through the short name. Because decrypt is still declared in the outer class, the caller
	 * frame it inspects remains MessageSender.sendInfo.
	 */
	static class StringDecryptor extends be.velledex.tab.StringDecryptor {
	}

	public static void sendInfo(Messages m) {
		m.sendMessage(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + m.getPlugin().getName()
				+ StringDecryptor.decrypt(""));
		m.sendMessage(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + m.getPlugin().getName()
				+ StringDecryptor.decrypt(""));
		m.sendMessage(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
		m.sendMessage(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
		m.sendMessage(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
		m.sendMessage(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
		m.sendMessage(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
		m.sendMessage(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
		m.sendMessage(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
	}
}
