/*
 * Forwards each ChatBuilder call to a delegate whose class comes from one static setting shared by
 * all instances. selectImplementation picks that class from the server version string and affects
 * only builders created afterwards; before it runs, JsonChatBuilder is used.
 */
package be.velledex.tabcore.messages;

import be.velledex.tabcore.query.ServerVersion;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class ChatBuilderProxy implements ChatBuilder {
	private static Class<? extends ChatBuilder> implClass = JsonChatBuilder.class;

	public static void selectImplementation() {
		if (ServerVersion.getVersion().contains("v1_8_R2")) {
			implClass = JsonChatBuilder.class;
		} else {
			implClass = GenericChatBuilder.class;
		}
	}

	private ChatBuilder delegate = null;

	public ChatBuilderProxy(String text) {
		try {
			// newInstance needs a public no-argument constructor; any failure falls back to a
			// JsonChatBuilder.
			delegate = implClass.newInstance();
			delegate.text(text);
		} catch (Exception ex) {
			delegate = new JsonChatBuilder(text);
		}
	}

	public ChatBuilderProxy() {
		try {
			delegate = implClass.newInstance();
		} catch (Exception ex) {
			delegate = new JsonChatBuilder();
		}
	}

	@Override
	public ChatBuilder text(String text) {
		// Returns the delegate's result, so further chained calls go to the delegate rather than
		// this proxy.
		return delegate.text(text);
	}

	@Override
	public ChatBuilder color(ChatColor color) {
		return delegate.color(color);
	}

	@Override
	public ChatBuilder multiline(String multiline) {
		return hoverLines(multiline.split("\\n"));
	}

	public ChatBuilder hoverLinesList(List<String> lines) {
		return hoverLines(lines.toArray(new String[lines.size()]));
	}

	@Override
	public ChatBuilder hoverLines(String... lines) {
		return delegate.hoverLines(lines);
	}

	@Override
	public void sendTo(Player player) {
		delegate.sendTo(player);
	}

}
