// Stand-in for the Heroes plug-in's API: a player's hero with its classes, levels, mana and party.
package com.herocraftonline.heroes.characters;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

import com.herocraftonline.heroes.characters.classes.HeroClass;
import com.herocraftonline.heroes.characters.party.HeroParty;

public class Hero {
	private final Player player;
	private final Map<HeroClass, Integer> levels = new HashMap<HeroClass, Integer>();
	private HeroClass heroClass;
	private HeroClass secondClass;
	private HeroParty party;
	private int mana;

	public Hero(Player player, HeroClass heroClass) {
		this.player = player;
		this.heroClass = heroClass;
	}

	public Player getPlayer() {
		return player;
	}

	public String getName() {
		return player.getName();
	}

	public HeroClass getHeroClass() {
		return heroClass;
	}

	public HeroClass getSecondClass() {
		return secondClass;
	}

	public int getLevel(HeroClass heroClass) {
		Integer level = levels.get(heroClass);
		return level == null ? 1 : level;
	}

	public void setLevel(HeroClass heroClass, int level) {
		levels.put(heroClass, Math.min(level, heroClass.getMaxLevel()));
	}

	/** The level of the primary class. */
	public int getLevel() {
		return getLevel(heroClass);
	}

	public boolean isMaster(HeroClass heroClass) {
		return getLevel(heroClass) >= heroClass.getMaxLevel();
	}

	/**
	 * Gives the primary class's base mana only, unlike Heroes, which adds mana gained per level.
	 */
	public int getMaxMana() {
		return heroClass.getBaseMaxMana();
	}

	public int getManaRegen() {
		return heroClass.getManaRegen();
	}

	public int getMana() {
		return mana;
	}

	public void setMana(int mana) {
		this.mana = Math.min(mana, getMaxMana());
	}

	public HeroParty getParty() {
		return party;
	}

	public void setParty(HeroParty party) {
		this.party = party;
	}
}
