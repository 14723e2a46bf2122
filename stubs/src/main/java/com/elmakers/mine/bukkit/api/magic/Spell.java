// Stand-in for the Magic plug-in's API: a spell (key, names, texts, costs, cooldowns, casts).
package com.elmakers.mine.bukkit.api.magic;

/**
 * The name, texts, costs and cooldowns come only from values stored through set and default to an
 * empty string or 0. In Magic they come from the spell's configuration.
 */
public class Spell extends Stats {
	private final String key;

	public Spell(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}

	public String getName() {
		return getString("name");
	}

	public String getAlias() {
		return getString("alias");
	}

	public String getDescription() {
		return getString("description");
	}

	public String getExtendedDescription() {
		return getString("extendeddescription");
	}

	public String getLevelDescription() {
		return getString("leveldescription");
	}

	public String getCooldownDescription() {
		return getString("cooldowndescription");
	}

	public String getMageCooldownDescription() {
		return getString("magecooldowndescription");
	}

	public String getEffectParticle() {
		return getString("effectparticle");
	}

	public String getIconURL() {
		return getString("iconurl");
	}

	public String getPermissionNode() {
		return "Magic.cast." + key;
	}

	public long getCastCount() {
		return getLong("castcount");
	}

	public long getCooldown() {
		return getLong("cooldown");
	}

	public long getRemainingCooldown() {
		return getLong("remainingcooldown");
	}

	public long getDuration() {
		return getLong("duration");
	}

	public long getRequiredUpgradeCasts() {
		return getLong("requiredupgradecasts");
	}

	public long getRange() {
		return getLong("range");
	}

	public long getEarns() {
		return getLong("earns");
	}

	public float getWorth() {
		return getFloat("worth");
	}

	public float getCostReduction() {
		return getFloat("costreduction");
	}

	public float getCostScale() {
		return getFloat("costscale");
	}
}
