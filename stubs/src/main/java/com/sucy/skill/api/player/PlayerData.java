// Stand-in for the SkillAPI plug-in's API: one account's classes, skill levels, binds and mana.
package com.sucy.skill.api.player;

import java.util.HashMap;
import java.util.Map;

import com.sucy.skill.api.classes.RPGClass;

public class PlayerData {
	/** Class group to the player's class of that group. */
	private final Map<String, PlayerClass> classes = new HashMap<String, PlayerClass>();
	private final Map<String, Integer> skills = new HashMap<String, Integer>();
	/** Material name of a bound item to the skill it casts. */
	private final Map<String, String> binds = new HashMap<String, String>();
	private double mana;

	public PlayerClass setClass(RPGClass rpgClass) {
		PlayerClass playerClass = new PlayerClass(rpgClass);
		classes.put(rpgClass.getGroup(), playerClass);
		return playerClass;
	}

	public PlayerClass getClass(String group) {
		return classes.get(group);
	}

	public void setSkillLevel(String skill, int level) {
		skills.put(skill.toLowerCase(), level);
	}

	public int getSkillLevel(String skill) {
		Integer level = skills.get(skill.toLowerCase());
		return level == null ? 0 : level;
	}

	public Map<String, Integer> getSkills() {
		return skills;
	}

	public Map<String, String> getBinds() {
		return binds;
	}

	/** The sum of the mana of the player's classes. */
	public double getMaxMana() {
		double max = 0;
		for (PlayerClass playerClass : classes.values()) {
			max += playerClass.getMana();
		}
		return max;
	}

	public double getMana() {
		return mana;
	}

}
