// Stand-in for a DeluxeTags tag (me.clip.deluxetags.DeluxeTag): the tags and the one each player (by uuid) wears.
package me.clip.deluxetags;

import java.util.HashMap;
import java.util.Map;

public class DeluxeTag {
	private static final Map<String, DeluxeTag> playerTags = new HashMap<>();
	private final String identifier;
	private final String displayTag;

	public DeluxeTag(String identifier, String displayTag) {
		this.identifier = identifier;
		this.displayTag = displayTag;
	}

	public void setPlayerTag(String uuid) {
		playerTags.put(uuid, this);
	}

	public static String getPlayerDisplayTag(String uuid) {
		DeluxeTag tag = playerTags.get(uuid);
		return tag == null ? "" : tag.displayTag;
	}

	public static String getPlayerTagIdentifier(String uuid) {
		DeluxeTag tag = playerTags.get(uuid);
		return tag == null ? null : tag.identifier;
	}

	static void clear() {
		playerTags.clear();
	}
}
