// Stand-in for the LegendQuest plug-in's API: a class with what it allows and its modifiers.
package me.sablednah.legendquest.classes;

public class ClassType {
	public String name;
	public String description;
	public String longdescription;
	public int frequency;
	public boolean allowBrewing;
	public boolean allowCrafting;
	public boolean allowEnchating;
	public boolean allowRepairing;
	public boolean allowSmelting;
	public boolean allowTaming;
	public int healthMod;
	public double healthPerLevel;
	public int manaBonus;
	public double manaPerLevel;
	public double manaPerSecond;
	public int skillPoints;
	public double skillPointsPerLevel;
	public float speedMod;
	public double xpAdjustKill;
	public double xpAdjustMine;
	public double xpAdjustSmelt;
}
