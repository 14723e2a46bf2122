/*
 * Declares an event entry tied to a plugin dependency, with its name, description, trigger and
 * target text, then registers itself; activate does no work here.
 */
package be.velledex.tabcore.events;

import org.bukkit.plugin.Plugin;

public class AuctionsEvent extends EventBase {

	public AuctionsEvent(Plugin mainPlugin) {
		super(mainPlugin, "auctions", 1);

		setName("Auctions");
		addDependency(EventCategory.PLUGIN, "Auctions");
		setDescription("Auctions plugin");
		
		setUrl("https://www.spigotmc.org/resources/auctions.571/");
		setTriggerDescription("the auction starts until it ends");
		setTargetDescription("all players on the server");

		// Register this
		register(this);
	}

	@Override
	public void activate() {

	}
}
