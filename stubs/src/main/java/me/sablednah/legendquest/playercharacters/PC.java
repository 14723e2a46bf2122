// Stand-in for the LegendQuest plug-in's API: a player character with its race, class, stats, xp, mana and skill points.
package me.sablednah.legendquest.playercharacters;

import me.sablednah.legendquest.classes.ClassType;
import me.sablednah.legendquest.races.Race;

public class PC {
	public Race race;
	public ClassType mainClass;
	public boolean raceChanged;
	public int currentXP;
	public long karma;
	public int mana;
	public double maxHP;
	public int statStr;
	public int statDex;
	public int statCon;
	public int statInt;
	public int statWis;
	public int statChr;
	private double health;
	private double balance;
	private int skillPointsSpent;

	public PC(Race race, ClassType mainClass) {
		this.race = race;
		this.mainClass = mainClass;
		maxHP = race.baseHealth + mainClass.healthMod;
		health = maxHP;
	}

	public boolean canBrew() {
		return mainClass.allowBrewing;
	}

	public boolean canCraft() {
		return mainClass.allowCrafting;
	}

	public boolean canEnchant() {
		return mainClass.allowEnchating;
	}

	public boolean canRepair() {
		return mainClass.allowRepairing;
	}

	public boolean canSmelt() {
		return mainClass.allowSmelting;
	}

	public boolean canTame() {
		return mainClass.allowTaming;
	}

	public double getHealth() {
		return health;
	}

	public void damage(double amount) {
		health = Math.max(0, health - amount);
	}

	public int getMaxMana() {
		return race.baseMana + mainClass.manaBonus;
	}

	public float getSpeed() {
		return race.baseSpeed + mainClass.speedMod;
	}

	public double getBalance() {
		return balance;
	}

	public void deposit(double amount) {
		balance += amount;
	}

	public int getMaxSkillPointsLeft() {
		return race.skillPoints + mainClass.skillPoints;
	}

	public int getSkillPointsSpent() {
		return skillPointsSpent;
	}

	public int getSkillPointsLeft() {
		return getMaxSkillPointsLeft() - skillPointsSpent;
	}

	/** Spends skill points on a skill, if enough are left. */
	public boolean buySkill(int cost) {
		if (cost > getSkillPointsLeft()) {
			return false;
		}
		skillPointsSpent += cost;
		return true;
	}
}
