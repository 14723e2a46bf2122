// Stand-in for the Magic plug-in's API: a wand (id, name, template, active spell and brush, its bonuses).
package com.elmakers.mine.bukkit.api.magic;

/**
 * The name, brush and bonuses come only from values stored through set and default to an empty
 * string or 0. Magic reads them from the wand itself.
 */
public class Wand extends Stats {
	private final String id;
	private final String templateKey;
	private Spell activeSpell;

	public Wand(String id, String templateKey) {
		this.id = id;
		this.templateKey = templateKey;
	}

	public String getId() {
		return id;
	}

	public String getTemplateKey() {
		return templateKey;
	}

	public String getName() {
		return getString("name");
	}

	public Spell getActiveSpell() {
		return activeSpell;
	}

	public String getActiveSpellKey() {
		return activeSpell == null ? null : activeSpell.getKey();
	}

	public String getActiveBrushKey() {
		return getString("activebrush");
	}

	public long getWorth() {
		return getLong("worth");
	}

	public float getPower() {
		return getFloat("power");
	}

	public float getCooldownReduction() {
		return getFloat("cooldownreduction");
	}

	public float getCostReduction() {
		return getFloat("costreduction");
	}

	public float getCostScale() {
		return getFloat("costscale");
	}

	public float getHealthRegeneration() {
		return getFloat("healthregeneration");
	}

	public float getHungerRegeneration() {
		return getFloat("hungerregeneration");
	}
}
