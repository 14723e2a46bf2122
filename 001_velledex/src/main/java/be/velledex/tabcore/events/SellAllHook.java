/*
 * Describes a hook for a sign-selling plugin. It sets its display texts and adds an onscreen-time
 * config entry defaulting to 5000 milliseconds, then registers itself. It starts no timer and has
 * no listener of its own.
 */
package be.velledex.tabcore.events;

import org.bukkit.plugin.Plugin;

public class SellAllHook extends EventBase {

	public SellAllHook(Plugin plugin) {
		super(plugin, "sellall", 1);
		setDisplayName("SellAll");
		setCategory(EventCategory.PLUGIN, "SellAll");
		setDescription("SellAll plugin");
		setUrl("https://www.spigotmc.org/resources/sellall-sell-everything-in-one-go.1221/");

		setTrigger("the player clicks a sellall sign");
		setTargets("the player that clicked the sellall sign");
		setupConfig();
		getConfigBuilder().addComment(
				" The time to display the " + getEventName()
						+ " on the screen (in millseconds)");
		getConfigBuilder().addDefault("onscreen-time", 5 * 1000);

		register(this);
	}

	@Override
	public void activate() {
	}

}
