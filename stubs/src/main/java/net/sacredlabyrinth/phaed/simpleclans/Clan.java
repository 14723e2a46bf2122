// Stand-in for the SimpleClans plug-in's API: a clan with its members, relations, kills, bank and settings.
package net.sacredlabyrinth.phaed.simpleclans;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;

public class Clan {
	private final String colorTag;
	private final String name;
	/** Member UUID to whether that member is a leader. */
	private final Map<UUID, Boolean> members = new LinkedHashMap<UUID, Boolean>();
	private final List<String> allies = new ArrayList<String>();
	private final List<String> rivals = new ArrayList<String>();
	private final List<String> bb = new ArrayList<String>();
	private final long founded = System.currentTimeMillis();
	private long lastUsed = founded;
	private double balance;
	private String capeUrl = "";
	private String flags = "";
	private Location homeLocation;
	private boolean allowDeposit = true;
	private boolean allowWithdraw;
	private boolean friendlyFire;
	private boolean unrivable;
	private boolean verified;
	private int rivalKills;
	private int neutralKills;
	private int civilianKills;
	private int deaths;

	public Clan(String colorTag, String name) {
		this.colorTag = colorTag;
		this.name = name;
	}

	public void addMember(OfflinePlayer player, boolean leader) {
		members.put(player.getUniqueId(), leader);
		lastUsed = System.currentTimeMillis();
	}

	public boolean isMember(UUID uuid) {
		return members.containsKey(uuid);
	}

	public void deposit(double amount) {
		balance += amount;
	}

	/** Counts a kill by a member: the victim's relation is "rival", "neutral" or "civilian". */
	public void addKill(String relation) {
		if (relation.equals("rival")) {
			rivalKills++;
		} else if (relation.equals("neutral")) {
			neutralKills++;
		} else {
			civilianKills++;
		}
	}

	public void addDeath() {
		deaths++;
	}

	public String getTag() {
		return ChatColor.stripColor(colorTag);
	}

	public String getColorTag() {
		return colorTag;
	}

	public String getName() {
		return name;
	}

	public int getSize() {
		return members.size();
	}

	public boolean isAnyOnline() {
		for (UUID uuid : members.keySet()) {
			if (Bukkit.getOfflinePlayer(uuid).isOnline()) {
				return true;
			}
		}
		return false;
	}

	public boolean allLeadersOnline() {
		for (Map.Entry<UUID, Boolean> member : members.entrySet()) {
			if (member.getValue() && !Bukkit.getOfflinePlayer(member.getKey()).isOnline()) {
				return false;
			}
		}
		return true;
	}

	public String getPackedAllies() {
		return String.join("|", allies);
	}

	public String getPackedRivals() {
		return String.join("|", rivals);
	}

	public String getPackedBb() {
		return String.join("|", bb);
	}

	public long getFounded() {
		return founded;
	}

	public String getFoundedString() {
		return new SimpleDateFormat("MMM dd, ''yy h:mm a").format(new Date(founded));
	}

	public long getLastUsed() {
		return lastUsed;
	}

	public int getInactiveDays() {
		return (int) ((System.currentTimeMillis() - lastUsed) / 86400000L);
	}

	public double getBalance() {
		return balance;
	}

	public String getCapeUrl() {
		return capeUrl;
	}

	public String getFlags() {
		return flags;
	}

	public Location getHomeLocation() {
		return homeLocation;
	}

	public boolean isAllowDeposit() {
		return allowDeposit;
	}

	public boolean isAllowWithdraw() {
		return allowWithdraw;
	}

	public boolean isFriendlyFire() {
		return friendlyFire;
	}

	public boolean isUnrivable() {
		return unrivable;
	}

	public boolean isVerified() {
		return verified;
	}

	public int getTotalRival() {
		return rivalKills;
	}

	public int getTotalNeutral() {
		return neutralKills;
	}

	public int getTotalCivilian() {
		return civilianKills;
	}

	public int getTotalDeaths() {
		return deaths;
	}

	public float getTotalKDR() {
		return (float) (rivalKills + neutralKills + civilianKills) / Math.max(deaths, 1);
	}

	/** Average weighted kills per member: a rival kill weighs 2, a neutral kill 1, a civilian kill 0. */
	public int getAverageWK() {
		// The weights are fixed here; SimpleClans reads its kill weights from its configuration.
		return members.isEmpty() ? 0 : (rivalKills * 2 + neutralKills) / members.size();
	}
}
