// Stand-in for the Minecraft server internals (net.minecraft.server.v1_8_R3.ChatSerializer): reads JSON chat components.
package net.minecraft.server.v1_8_R3;

import java.io.StringReader;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

public class ChatSerializer {
	/** Parses a (leniently written) JSON component into its text; throws on malformed JSON. */
	public static IChatBaseComponent a(String json) {
		JsonReader reader = new JsonReader(new StringReader(json));
		reader.setLenient(true);
		return new ChatComponentText(text(JsonParser.parseReader(reader)));
	}

	private static String text(JsonElement element) {
		if (element.isJsonPrimitive()) {
			return element.getAsString();
		}
		StringBuilder builder = new StringBuilder();
		if (element.isJsonArray()) {
			for (JsonElement child : (JsonArray) element) {
				builder.append(text(child));
			}
			return builder.toString();
		}
		// This stub drops translate and other keys, unlike Minecraft's serializer, which reads
		// them.
		JsonObject object = element.getAsJsonObject();
		if (object.has("text")) {
			builder.append(object.get("text").getAsString());
		}
		if (object.has("extra")) {
			builder.append(text(object.get("extra")));
		}
		return builder.toString();
	}
}
