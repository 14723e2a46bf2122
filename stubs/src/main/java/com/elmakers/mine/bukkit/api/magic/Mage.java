// Stand-in for the Magic plug-in's API: a mage (a player or command block that casts), its stats and active wand.
package com.elmakers.mine.bukkit.api.magic;

import org.bukkit.Location;
import org.bukkit.entity.Player;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

/**
 * Every stat getter reads a value stored through set and gives 0, an empty string or false when
 * none was stored. Magic works these out from the mage's own state.
 */
public class Mage extends Stats {
	private final String id;
	private final String name;
	private final Player player;
	private Wand activeWand;

	public Mage(String id, String name, Player player) {
		this.id = id;
		this.name = name;
		this.player = player;
	}

	public void setActiveWand(Wand activeWand) {
		this.activeWand = activeWand;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return player == null ? name : player.getDisplayName();
	}

	public String getEffectParticleName() {
		return getString("effectparticle");
	}

	public Wand getActiveWand() {
		return activeWand;
	}

	public boolean isPlayer() {
		return player != null;
	}

	public boolean isOnline() {
		return player != null && player.isOnline();
	}

	public boolean hasLocation() {
		return player != null;
	}

	public boolean isPVPAllowed(Location location) {
		return MagicPlugin.getAPI().isPVPAllowed(location.getWorld());
	}

	public float getMana() {
		return getFloat("mana");
	}

	public float getPower() {
		return getFloat("power");
	}

	public float getCostReduction() {
		return getFloat("costreduction");
	}

	public float getCooldownReduction() {
		return getFloat("cooldownreduction");
	}

	public float getCostScale() {
		return getFloat("costscale");
	}

	public float getDamageMultiplier() {
		return getFloat("damagemultiplier");
	}

	public float getRadiusMultiplier() {
		return getFloat("radiusmultiplier");
	}

	public float getRangeMultiplier() {
		return getFloat("rangemultiplier");
	}

	public float getConstructionMultiplier() {
		return getFloat("constructionmultiplier");
	}

	public int getDebugLevel() {
		return (int) getLong("debuglevel");
	}

	public int getSkillPoints() {
		return (int) getLong("skillpoints");
	}

	public int getLevel() {
		return (int) getLong("level");
	}

	public int getExperience() {
		return (int) getLong("experience");
	}

	public long getRemainingCooldown() {
		return getLong("remainingcooldown");
	}

	public boolean isAtMaxSkillPoints() {
		return getSkillPoints() >= getLong("maxskillpoints");
	}

	public boolean hasStoredInventory() {
		return is("storedinventory");
	}

	public boolean isCooldownFree() {
		return is("cooldownfree");
	}

	public boolean isCostFree() {
		return is("costfree");
	}

	public boolean isDead() {
		return is("dead");
	}

	public boolean isLoading() {
		return is("loading");
	}

	public boolean isQuiet() {
		return is("quiet");
	}

	public boolean isSneaking() {
		return is("sneaking");
	}

	public boolean isStealth() {
		return is("stealth");
	}

	public boolean isSuperPowered() {
		return is("superpowered");
	}

	public boolean isSuperProtected() {
		return is("superprotected");
	}

	public boolean isValid() {
		return player == null || player.isOnline();
	}

	public boolean hasPendingBatches() {
		return is("pendingbatches");
	}
}
