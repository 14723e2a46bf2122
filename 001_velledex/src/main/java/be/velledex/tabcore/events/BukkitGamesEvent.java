/*
 * Declares an event entry tied to a plugin dependency, with its name, description, trigger and
 * target text, then registers itself; activate does no work in this class.
 */
package be.velledex.tabcore.events;

import org.bukkit.plugin.Plugin;

public class BukkitGamesEvent extends EventBase {

	public BukkitGamesEvent(Plugin mainPlugin) {
		super(mainPlugin, "bukkitgames", 1);

		setName("BukkitGames");
		addDependency(EventCategory.PLUGIN, "BukkitGames");
		setDescription("BukkitGames minigame plugin");
		
		setUrl("https://www.spigotmc.org/resources/bukkitgames-hungergames.279/");
		setTriggerDescription("the game starts or stops");
		setTargetDescription("all players");

		// Register this
		register(this);
	}

	@Override
	public void activate() {

	}
}
