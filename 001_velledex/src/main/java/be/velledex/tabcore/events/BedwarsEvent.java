/*
 * Declares an event entry tied to a plugin dependency, with its name, description, trigger and
 * target text, then registers itself; activate does no work in this class.
 */
package be.velledex.tabcore.events;

import org.bukkit.plugin.Plugin;

public class BedwarsEvent extends EventBase {

	public BedwarsEvent(Plugin mainPlugin) {
		super(mainPlugin, "bedwarsreloaded", 1);

		setName("BedwarsRel");
		addDependency(EventCategory.PLUGIN, "BedwarsRel");
		setDescription("BedwarsReloaded minigame plugin");
		
		setUrl("https://www.spigotmc.org/resources/bedwars-rel.6799/");
		setTriggerDescription("the Bedwars game starts or stops");
		setTargetDescription("all players in the game");

		// Register this
		register(this);
	}

	@Override
	public void activate() {

	}
}
