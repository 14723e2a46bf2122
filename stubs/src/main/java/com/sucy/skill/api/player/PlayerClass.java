// Stand-in for the SkillAPI plug-in's API: a player's progress in one class.
package com.sucy.skill.api.player;

import com.sucy.skill.api.classes.RPGClass;

public class PlayerClass {
	private final RPGClass classData;
	private int level = 1;
	private int points;
	private double exp;
	private double totalExp;

	public PlayerClass(RPGClass classData) {
		this.classData = classData;
	}

	/** Adds exp; each time it reaches the required exp the class levels up (up to its max level) and gains a skill point. */
	public void giveExp(double amount) {
		exp += amount;
		totalExp += amount;
		while (level < classData.getMaxLevel() && exp >= getRequiredExp()) {
			exp -= getRequiredExp();
			level++;
			points++;
		}
	}

	public RPGClass getData() {
		return classData;
	}

	public int getLevel() {
		return level;
	}

	public int getPoints() {
		return points;
	}

	public double getExp() {
		return exp;
	}

	public double getTotalExp() {
		return totalExp;
	}

	public int getRequiredExp() {
		return classData.getRequiredExp(level);
	}

	public double getHealth() {
		return classData.getHealth(level);
	}

	public double getMana() {
		return classData.getMana(level);
	}
}
