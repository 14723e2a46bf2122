/*
 * Registers the ChatReaction placeholder group and ties it to the ChatReaction plugin through a
 * PLUGIN condition. Each placeholder gets its own replacer, which reads live values from
 * ChatReaction's static API or its topPlayers list whenever it is resolved. The three top
 * placeholders return parallel String arrays built from that same list.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.plugin.Plugin;

public class ChatReactionPlaceholders extends Placeholder {

	public ChatReactionPlaceholders(Plugin plugin) {
		super(plugin, "chatreaction");

		addCondition(Placeholder.PlaceholderCondition.PLUGIN, "ChatReaction");
		setDescription("ChatReaction");
		setPluginURL("www.spigotmc.org/resources/chatreaction.3748/");

		// Both word placeholders default to an empty string, which their replacers return when the
		// API has no current word.
		addOfflinePlaceholder("chatreaction_displayword", "ChatReaction display word (scrambled)", false,
				new DisplayWordReplacer(String.class).setDefaultOutput(""));

		addOfflinePlaceholder("chatreaction_wins", "ChatReaction wins of player", true,
				new WinsReplacer(Integer.class));

		addOfflinePlaceholder("chatreaction_word", "ChatReaction reaction word (clean)", false,
				new ReactionWordReplacer(String.class).setDefaultOutput(""));

		// The start time is marked with the TIMESTAMP data type instead of being left as a plain
		// Long.
		addOfflinePlaceholder("chatreaction_starttime", "ChatReaction start time", false,
				new StartTimeReplacer(Long.class).setDataType(PlaceholderReplacer.DataType.TIMESTAMP));

		addOfflinePlaceholder("chatreaction_top", "ChatReaction top players", false,
				new TopPlayerNamesReplacer(String[].class));
		addOfflinePlaceholder("chatreaction_top_uuid", "ChatReaction top player uuids", false,
				new TopPlayerUuidsReplacer(String[].class));
		addOfflinePlaceholder("chatreaction_top_wins", "ChatReaction top wins", false,
				new TopPlayerWinsReplacer(String[].class));

		// Registration comes after every placeholder and condition has been added to the group.
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
	}

}
