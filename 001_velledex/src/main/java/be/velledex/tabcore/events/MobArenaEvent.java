/*
 * Declares the MobArena event, which needs the MobArena plugin and covers players in or spectating
 * an arena; enable does nothing, so it keeps no timer or state.
 */
package be.velledex.tabcore.events;

import org.bukkit.plugin.Plugin;

public class MobArenaEvent extends EventBase {

	public MobArenaEvent(Plugin plugin) {
		super(plugin, "mobarena", 1);
		setName("MobArena");
		addRequirement(EventCategory.PLUGIN, "MobArena");
		setDescription("MobArena minigame plugin");
		setUrl("http://dev.bukkit.org/bukkit-plugins/mobarena/");
		setWhen("the arena starts or stops");
		setWho("all players that are in the arena or spectating");
		register(this);
	}
	@Override
	public void enable() {

	}

}
