package be.velledex.tab;

import be.velledex.tabcore.messages.Messages;

public class MessageSender {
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
