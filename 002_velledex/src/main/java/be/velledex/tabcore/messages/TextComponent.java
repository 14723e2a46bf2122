package be.velledex.tabcore.messages;

import be.velledex.tabcore.g.e;

import java.util.ArrayList;

import org.bukkit.ChatColor;

/**
 * One chat fragment; its fields are package-private and set directly by JsonChatBuilder.
 */
final class TextComponent {

	ChatColor color;
	ArrayList<ChatColor> formats;
	String clickAction;
	String clickValue;
	String hoverAction;
	String hoverValue;
	String text;

	TextComponent(String text) {
		// RESET means no color key is written for this component.
		color = ChatColor.RESET;
		formats = new ArrayList<ChatColor>();
		clickAction = hoverAction = null;
		clickValue = hoverValue = null;
		this.text = text;
	}

	TextComponent() {
		color = ChatColor.RESET;
		formats = new ArrayList<ChatColor>();
		clickAction = hoverAction = null;
		clickValue = hoverValue = null;
		text = null;
	}

	e writeTo(e json) {
		try {
			json.d().a("text").a((Object) text);
			if (color != ChatColor.RESET) {
				json.a("color").a((Object) color.name().toLowerCase());
			}
			for (ChatColor format : formats) {
				String key;
				switch (format) {
				case MAGIC:
					key = "obfuscated";
					break;
				case UNDERLINE:
					key = "underlined";
					break;
				default:
					key = format.name().toLowerCase();
					break;
				}
				json.a(key).a(true);
			}
			// Click and hover events are written only when both action and value are set.
			if (clickAction != null && clickValue != null) {
				json.a("clickEvent").d().a("action").a((Object) clickAction).a("value")
						.a((Object) clickValue).c();
			}
			if (hoverAction != null && hoverValue != null) {
				json.a("hoverEvent").d().a("action").a((Object) hoverAction).a("value")
						.a((Object) hoverValue).c();
			}
			return json.c();
		} catch (Exception ex) {
			ex.printStackTrace();
			return json;
		}
	}
}
