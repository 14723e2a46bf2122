/*
 * Represents one piece of a chat message: its text, colour, formats and optional click and hover
 * events, written by writeTo as one JSON object through a caller-supplied JsonWriter. Fields are
 * package-visible and set directly by JsonChatBuilder.
 */
package be.velledex.tabcore.messages;

import com.google.gson.stream.JsonWriter;

import java.util.ArrayList;

import org.bukkit.ChatColor;

final class TextComponent {

	ChatColor color;
	ArrayList<ChatColor> formats;
	String clickAction;
	String clickValue;
	String hoverAction;
	String hoverValue;
	String text;

	TextComponent(String text) {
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

	JsonWriter writeTo(JsonWriter json) {
		try {
			json.beginObject().name("text").value(text);
			// RESET means no colour key is written; otherwise the enum name is lowercased, so
			// DARK_RED becomes dark_red.
			if (color != ChatColor.RESET) {
				json.name("color").value(color.name().toLowerCase());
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
				json.name(key).value(true);
			}
			// An event is written only when both its action and its value are set.
			if (clickAction != null && clickValue != null) {
				json.name("clickEvent").beginObject().name("action").value(clickAction).name("value")
						.value(clickValue).endObject();
			}
			if (hoverAction != null && hoverValue != null) {
				json.name("hoverEvent").beginObject().name("action").value(hoverAction).name("value")
						.value(hoverValue).endObject();
			}
			return json.endObject();
		} catch (Exception ex) {
			// On a writer error the stack trace is printed and the writer is returned as is,
			// possibly with the object left open.
			ex.printStackTrace();
			return json;
		}
	}
}
