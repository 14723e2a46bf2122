/*
 * Ends the display for every online member of an mcMMO party that levels up. onPartyLevelUp stamps
 * each member in lastSeen. An asynchronous repeating task, started once by enable, calls stopEvent
 * for members whose stamp is older than the onscreen-time setting. Unlike the single-player
 * level-up event, it stores no values and registers no placeholders.
 */
package be.velledex.tabcore.events;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.plugin.Plugin;

public class McMMOPartyLevelUpEvent extends EventBase {
	/**
	 * A ConcurrentHashMap, because the timer removes entries from an asynchronous thread while the
	 * handler adds stamps.
	 */
	private Map<Player, Long> lastSeen = new ConcurrentHashMap<Player, Long>();

	int taskId = -1;
	private long timeoutMs = 10;

	public McMMOPartyLevelUpEvent(Plugin plugin) {
		super(plugin, "mcmmo-partylevelup", 1);
		setName("mcMMO Party Level up");
		addRequirement(EventCategory.PLUGIN, "mcMMO");
		setDescription("McMMO Skills plugin party player level up");
		setUrl("https://www.spigotmc.org/resources/mcmmo.2445/");
		setWhen("the party levels up");
		setWho("all the players in the party that levels up");
		useConfig();
		getConfigBuilder().addComment(" The time to display the " + getDisplayType() + " on the screen (in millseconds)");

		getConfigBuilder().addOption("onscreen-time", 5000);
		register(this);
	}

	@Override
	public void enable() {
		timeoutMs = getConfig().getLong("onscreen-time");
		if (taskId == -1) {
			taskId = getPlugin().getServer().getScheduler().runTaskTimerAsynchronously(getPlugin(), new Runnable() {
				@Override
				public void run() {
					try {
						Map<Player, Long> map = new HashMap<Player, Long>(lastSeen);
						Long now = System.currentTimeMillis();
						for (Player player : map.keySet()) {
							if (player == null) {
								lastSeen.remove(player);
								continue;
							}
							if (!player.isOnline()) {
								lastSeen.remove(player);
								continue;
							}
							Long lastSeenTime = map.get(player);
							if (now - lastSeenTime > timeoutMs) {
								stopEvent(player);
								lastSeen.remove(player);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}, 1L, 1L).getTaskId();
		}
	}

	@EventHandler
	public void onPartyLevelUp(com.gmail.nossr50.events.party.McMMOPartyLevelUpEvent event) {
		for (Player player : event.getParty().getOnlineMembers())
			lastSeen.put(player, System.currentTimeMillis());
	}

}
