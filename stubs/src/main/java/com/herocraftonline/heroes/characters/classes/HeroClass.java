// Stand-in for the Heroes plug-in's API: a hero class with its tier, max level, base health and mana, and exp rules.
package com.herocraftonline.heroes.characters.classes;

public class HeroClass {
	private final String name;
	private final int tier;
	private final int maxLevel;
	private final int baseMaxHealth;
	private final int baseMaxMana;
	private final int manaRegen;
	private final double expModifier;
	private final double expLoss;

	public HeroClass(String name, int tier, int maxLevel, int baseMaxHealth, int baseMaxMana, int manaRegen,
			double expModifier, double expLoss) {
		this.name = name;
		this.tier = tier;
		this.maxLevel = maxLevel;
		this.baseMaxHealth = baseMaxHealth;
		this.baseMaxMana = baseMaxMana;
		this.manaRegen = manaRegen;
		this.expModifier = expModifier;
		this.expLoss = expLoss;
	}

	public String getName() {
		return name;
	}

	public int getTier() {
		return tier;
	}

	public int getMaxLevel() {
		return maxLevel;
	}

	public int getBaseMaxHealth() {
		return baseMaxHealth;
	}

	public int getBaseMaxMana() {
		return baseMaxMana;
	}

	public int getManaRegen() {
		return manaRegen;
	}

	public double getExpModifier() {
		return expModifier;
	}

	public double getExpLoss() {
		return expLoss;
	}
}
