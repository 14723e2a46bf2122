// Stand-in for the SkillAPI plug-in's API: a class with its group, prefix, mana, health and skills.
package com.sucy.skill.api.classes;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;

import com.sucy.skill.api.skills.Skill;

public class RPGClass {
	private final String name;
	private final String group;
	private final ChatColor prefixColor;
	private final int maxLevel;
	private final List<Skill> skills = new ArrayList<Skill>();
	private double baseHealth;
	private double healthScale;
	private String manaName = "Mana";
	private double baseMana;
	private double manaScale;
	private double manaRegen;

	public RPGClass(String name, String group, ChatColor prefixColor, int maxLevel) {
		this.name = name;
		this.group = group;
		this.prefixColor = prefixColor;
		this.maxLevel = maxLevel;
	}

	public void setHealth(double base, double scale) {
		baseHealth = base;
		healthScale = scale;
	}

	public void setMana(String manaName, double base, double scale, double regen) {
		this.manaName = manaName;
		baseMana = base;
		manaScale = scale;
		manaRegen = regen;
	}

	public String getName() {
		return name;
	}

	public String getGroup() {
		return group;
	}

	public String getPrefix() {
		return prefixColor + name;
	}

	public ChatColor getPrefixColor() {
		return prefixColor;
	}

	public int getMaxLevel() {
		return maxLevel;
	}

	public List<Skill> getSkills() {
		return skills;
	}

	public String getManaName() {
		return manaName;
	}

	public double getManaRegen() {
		return manaRegen;
	}

	public double getHealth(int level) {
		return baseHealth + healthScale * (level - 1);
	}

	public double getMana(int level) {
		return baseMana + manaScale * (level - 1);
	}

	/** The exp a player of this class needs to get from the given level to the next. */
	public int getRequiredExp(int level) {
		// Fixed at level times 100 in this stub, so level 3 needs 300, whereas SkillAPI computes
		// it from the configured exp formula.
		return level * 100;
	}
}
