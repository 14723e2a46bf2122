// Stand-in for the SkillAPI plug-in's API: a skill with its level-scaled attributes.
package com.sucy.skill.api.skills;

import java.util.HashMap;
import java.util.Map;

public class Skill {
	private final String name;
	private final String type;
	private final int maxLevel;
	private final String message;
	/** Attribute key ("level", "cost", "cooldown", "mana", "range") to its base and its scale per level. */
	private final Map<String, double[]> attributes = new HashMap<String, double[]>();
	private int skillReqLevel;

	public Skill(String name, String type, int maxLevel, String message) {
		this.name = name;
		this.type = type;
		this.maxLevel = maxLevel;
		this.message = message;
	}

	public void setAttribute(String key, double base, double scale) {
		attributes.put(key, new double[] { base, scale });
	}

	private double getAttribute(String key, int level) {
		double[] attribute = attributes.get(key);
		return attribute == null ? 0 : attribute[0] + attribute[1] * (level - 1);
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public int getMaxLevel() {
		return maxLevel;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * Always 0 in this stub because nothing sets it, whereas SkillAPI reads it from the skill's
	 * settings.
	 */
	public int getSkillReqLevel() {
		return skillReqLevel;
	}

	public int getLevelReq(int level) {
		return (int) getAttribute("level", level);
	}

	public int getCost(int level) {
		return (int) getAttribute("cost", level);
	}

	public double getCooldown(int level) {
		return getAttribute("cooldown", level);
	}

	public double getManaCost(int level) {
		return getAttribute("mana", level);
	}

	public double getRange(int level) {
		return getAttribute("range", level);
	}
}
