/*
 * Declares an event entry tied to a plugin dependency, with its name, description, trigger and
 * target text, then registers itself; activate does no work in this class.
 */
package be.velledex.tabcore.events;

import org.bukkit.plugin.Plugin;

public class ChatReactionEvent extends EventBase {

	public ChatReactionEvent(Plugin mainPlugin) {
		super(mainPlugin, "chatreaction", 1);

		setName("ChatReaction start event");
		addDependency(EventCategory.PLUGIN, "ChatReaction");
		setDescription("ChatReaction reaction starts");
		setUrl("https://www.spigotmc.org/resources/chatreaction.3748/");
		setTriggerDescription("the reaction starts until it ends");
		setTargetDescription("all players");

		// Register this
		register(this);
	}

	@Override
	public void activate() {

	}

}
