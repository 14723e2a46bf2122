/*
 * Manages one tab-list group: it reads that group's prefix and suffix line lists, random flags and
 * refresh intervals from YAML, then starts up to three asynchronous timers. The two refresh tasks
 * fill prefixCache and suffixCache with per-player CompoundPlaceholder instances and re-evaluate
 * them on their own intervals. OnlineBroadcastTask then calls updatePlayer, which reads each
 * instance's last result and sends both through TabListAdapter. Only players holding the group's
 * permission are served.
 */
package be.velledex.tab;

import be.velledex.tabcore.messages.tablist.TabListAdapter;
import be.velledex.tabcore.messages.ConsoleMessenger;
import be.velledex.tabcore.text.CompoundPlaceholder;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;
import org.bukkit.permissions.PermissionDefault;
import org.bukkit.plugin.Plugin;

@SuppressWarnings("deprecation")
public class TabHandler {
	private String groupName = "";

	/**
	 * Per-player prefix instances keyed by UUID; filled lazily by SecondaryRefreshTask and
	 * updatePlayer, emptied by removeCachedPlayer, and package-visible so the tasks can reach it.
	 */
	Map<UUID, CompoundPlaceholder> prefixCache = new HashMap<UUID, CompoundPlaceholder>();
	private CompoundPlaceholder prefixTab = null;

	Map<UUID, CompoundPlaceholder> suffixCache = new HashMap<UUID, CompoundPlaceholder>();
	private CompoundPlaceholder suffixTab = null;
	/**
	 * Tick periods for the refresh timers; -1 until the constructor reads them from config.
	 */
	private int prefixInterval = -1;
	private int suffixInterval = -1;
	private Plugin plugin = null;

	public TabHandler(Plugin plugin, String prefix, String groupName,
			YamlConfiguration config) {
		this.groupName = groupName;
		setPlugin(plugin);
		// Each config key joins the passed prefix, a fixed segment, the group name and a trailing
		// segment, so every group has its own lines, random flag and interval.
		List<String> prefixStrings = config.getStringList(prefix
				+ a$b$c.舐("") + groupName + a$b$c.舐(""));
		prefixTab = new CompoundPlaceholder(prefixStrings);
		prefixTab.setRandom(config.getBoolean(prefix + a$b$c.舐("")
				+ groupName + a$b$c.舐("")));

		List<String> suffixStrings = config.getStringList(prefix
				+ a$b$c.舐("") + groupName + a$b$c.舐(""));
		suffixTab = new CompoundPlaceholder(suffixStrings);
		suffixTab.setRandom(config.getBoolean(prefix + a$b$c.舐("")
				+ groupName + a$b$c.舐("")));

		this.prefixInterval = config.getInt(prefix + a$b$c.舐("")
				+ groupName + a$b$c.舐(""));
		this.suffixInterval = config.getInt(prefix + a$b$c.舐("")
				+ groupName + a$b$c.舐(""));

		// The prefix refresher runs every prefixInterval ticks and the suffix refresher every
		// suffixInterval ticks, both starting with no delay.
		plugin.getServer().getScheduler()
				.runTaskTimerAsynchronously(plugin, new SecondaryRefreshTask(this), 0,
						prefixInterval);

		plugin.getServer().getScheduler()
				.runTaskTimerAsynchronously(plugin, new PrimaryRefreshTask(this), 0,
						suffixInterval);

		// Send at the shortest interval among the animated (multi-line) entries, or of both entries
		// when only placeholders change
		int interval = -1;

		// Example: a 3-line prefix at 20 ticks and a 2-line suffix at 10 ticks gives 20, then 10
		// because 20 > 10; single-line entries with placeholders at 20 and 40 give 20.
		if (prefixStrings.size() > 1) {
			interval = prefixInterval;
			if ((suffixStrings.size() > 1) && prefixInterval > suffixInterval)
				interval = suffixInterval;
		} else if (suffixStrings.size() > 1) {
			interval = suffixInterval;
		} else if (prefixTab.containsPlaceholders() || suffixTab.containsPlaceholders()) {
			interval = Math.min(prefixInterval, suffixInterval);
		}

		ConsoleMessenger.log(a$b$c.舐("")
				+ getGroupName() + a$b$c.舐("") + interval
				+ a$b$c.舐(""));

		// The send timer starts only if an entry animates or contains placeholders; a group whose
		// entries are all static single lines gets no broadcast timer.
		if ((interval != -1) || (prefixTab.containsPlaceholders())
				|| (suffixTab.containsPlaceholders())) {
			plugin.getServer()
					.getScheduler()
					.runTaskTimerAsynchronously(plugin, new OnlineBroadcastTask(this),
							0, interval);
		}

	}

	/**
	 * Collects online players allowed to view this group; a ConcurrentModificationException ends
	 * the scan early, and the partial list is returned.
	 */
	public List<Player> getPermittedPlayers() {
		List<Player> permitted = new ArrayList<Player>();
		try {
			for (Player tp : Bukkit.getOnlinePlayers()) {
				if (canView(tp)) {
					permitted.add(tp);
				}
			}
		} catch (ConcurrentModificationException ex) {
			// Player list changed during iteration; return what was collected
		}
		return permitted;
	}

	/**
	 * Drops the player's entries from both caches so that a later refresh or update builds fresh
	 * instances; any exception is swallowed.
	 */
	public void removeCachedPlayer(Player tp) {
		try {
			for (UUID id : prefixCache.keySet()) {
				if (id.equals(tp.getUniqueId())) {
					prefixCache.remove(id);
					break;
				}
			}
			for (UUID id : suffixCache.keySet()) {
				if (id.equals(tp.getUniqueId())) {
					suffixCache.remove(id);
					break;
				}
			}
		} catch (Exception ex) {

		}
	}

	public void updatePlayer(Player p) {

		if (canView(p)) {
			CompoundPlaceholder pfx;
			CompoundPlaceholder sfx;

			// On first sight, builds a per-player instance from the shared template and evaluates
			// it once, so getLastResult below has a value even before a refresh task runs.
			if (!prefixCache.containsKey(p.getUniqueId())) {
				CompoundPlaceholder cp = new CompoundPlaceholder(getPrefixTab());
				cp.getText(p);
				prefixCache.put(p.getUniqueId(), cp);
			}
			pfx = prefixCache.get(p.getUniqueId());

			if (!suffixCache.containsKey(p.getUniqueId())) {
				CompoundPlaceholder cp = new CompoundPlaceholder(getSuffixTab());
				cp.getText(p);
				suffixCache.put(p.getUniqueId(), cp);
			}
			sfx = suffixCache.get(p.getUniqueId());
			TabListAdapter adapter = new TabListAdapter(pfx.getLastResult(),
					sfx.getLastResult());
			adapter.send(p);
		}
	}

	/**
	 * True only when the player holds the permission formed from a fixed node plus the group name.
	 */
	public boolean canView(Player p) {
		if (p.hasPermission(a$b$c.舐("")
				+ getGroupName())) {
			return true;
		}
		return false;
	}

	public void registerPermission() {
		// Skips one reserved group name, compared ignoring case; otherwise registers the lowercase
		// node with default FALSE, so only explicitly granted players see the group. Failures such
		// as an already-registered node are ignored.
		if (!getGroupName().equalsIgnoreCase(a$b$c.舐(""))) {
			Permission perm = new Permission(a$b$c.舐("")
					+ getGroupName().toLowerCase());
			try {
				Bukkit.getPluginManager().addPermission(perm);

				Bukkit.getPluginManager().getPermission(perm.getName())
						.setDefault(PermissionDefault.FALSE);
			} catch (Exception ex) {

			}
		}
	}

	public String getGroupName() {
		return groupName;
	}

	public CompoundPlaceholder getSuffixTab() {
		return suffixTab;
	}

	public CompoundPlaceholder getPrefixTab() {
		return prefixTab;
	}

	public void setPlugin(Plugin plugin) {
		this.plugin = plugin;
	}

}
