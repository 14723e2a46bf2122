// Stand-in for the LegendQuest plug-in's API: a race with its base values and xp adjustments.
package me.sablednah.legendquest.races;

public class Race {
	public String name;
	public String plural;
	public String longdescription;
	public boolean defaultRace;
	public int frequency;
	public int baseHealth;
	public int baseMana;
	public float baseSpeed;
	public double manaPerSecond;
	public int skillPoints;
	public double skillPointsPerLevel;
	public double xpAdjustKill;
	public double xpAdjustMine;
	public double xpAdjustSmelt;
}
