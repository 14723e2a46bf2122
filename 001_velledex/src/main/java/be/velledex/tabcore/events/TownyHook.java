package be.velledex.tabcore.events;

import org.bukkit.plugin.Plugin;

public class TownyHook extends EventBase {

	public TownyHook(Plugin plugin) {
		// Describes a hook for a town plugin. It sets its id, display name, category, description,
		// link, trigger and target texts, then registers itself. It adds no config entries and
		// keeps no state.
		super(plugin, "towny-town", 1);
		setDisplayName("Towny Town");
		setCategory(EventCategory.PLUGIN, "Towny");
		setDescription("Towny Advanced");
		setUrl("http://towny.palmergames.com/");

		setTrigger("the player enters/leaves a town");
		setTargets("the player that enters the arena");
		register(this);
	}

	@Override
	public void activate() {
	}

}
