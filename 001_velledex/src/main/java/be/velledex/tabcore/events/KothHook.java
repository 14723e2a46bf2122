/*
 * Describes a hook for another plugin's hill minigame. The constructor sets its id, name,
 * category, description, link, trigger and target texts, then registers the hook. It adds no
 * config entries and keeps no state.
 */
package be.velledex.tabcore.events;

import org.bukkit.plugin.Plugin;

public class KothHook extends EventBase {

	public KothHook(Plugin plugin) {
		super(plugin, "brackwaterkoth", 1);
		setDisplayName("KoTH");
		setCategory(EventCategory.PLUGIN, "KoTH");
		setDescription("Brackwater's King of the Hill minigame plugin");
		setUrl("https://www.spigotmc.org/resources/koth-king-of-the-hill.7689/");

		setTrigger("the KoTH game starts or stops");
		setTargets("all players on the server");

		register(this);
	}

	@Override
	public void activate() {
	}

}
