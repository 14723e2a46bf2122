// Stand-in for the mcMMO plug-in's API: a player's skill levels, skill xp and party.
package com.gmail.nossr50.datatypes.player;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.entity.Player;

import com.gmail.nossr50.datatypes.party.Party;
import com.gmail.nossr50.datatypes.skills.SkillType;
import com.gmail.nossr50.skills.SkillManager;

public class McMMOPlayer {
	private final Player player;
	private final Map<SkillType, Integer> levels = new EnumMap<SkillType, Integer>(SkillType.class);
	private final Map<SkillType, Integer> xp = new EnumMap<SkillType, Integer>(SkillType.class);
	private Party party;

	public McMMOPlayer(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public int getSkillLevel(SkillType skill) {
		return levels.containsKey(skill) ? levels.get(skill) : 0;
	}

	public int getSkillXpLevel(SkillType skill) {
		return xp.containsKey(skill) ? xp.get(skill) : 0;
	}

	public void setSkill(SkillType skill, int level, int xpLevel) {
		levels.put(skill, level);
		xp.put(skill, xpLevel);
	}

	/**
	 * Sums every stored level, Smelting too, with no permission check, unlike mcMMO, which counts
	 * only non-child skills the player may use.
	 */
	public int getPowerLevel() {
		int power = 0;
		for (int level : levels.values()) {
			power += level;
		}
		return power;
	}

	public Party getParty() {
		return party;
	}

	public void setParty(Party party) {
		this.party = party;
	}

	/**
	 * Each call builds a new plain SkillManager here; mcMMO returns the player's one
	 * skill-specific manager.
	 */
	public SkillManager getAcrobaticsManager() {
		return new SkillManager(this, SkillType.ACROBATICS);
	}

	public SkillManager getAlchemyManager() {
		return new SkillManager(this, SkillType.ALCHEMY);
	}

	public SkillManager getArcheryManager() {
		return new SkillManager(this, SkillType.ARCHERY);
	}

	public SkillManager getAxesManager() {
		return new SkillManager(this, SkillType.AXES);
	}

	public SkillManager getExcavationManager() {
		return new SkillManager(this, SkillType.EXCAVATION);
	}

	public SkillManager getFishingManager() {
		return new SkillManager(this, SkillType.FISHING);
	}

	public SkillManager getHerbalismManager() {
		return new SkillManager(this, SkillType.HERBALISM);
	}

	public SkillManager getMiningManager() {
		return new SkillManager(this, SkillType.MINING);
	}

	public SkillManager getRepairManager() {
		return new SkillManager(this, SkillType.REPAIR);
	}

	public SkillManager getSmeltingManager() {
		return new SkillManager(this, SkillType.SMELTING);
	}

	public SkillManager getSwordsManager() {
		return new SkillManager(this, SkillType.SWORDS);
	}

	public SkillManager getTamingManager() {
		return new SkillManager(this, SkillType.TAMING);
	}

	public SkillManager getUnarmedManager() {
		return new SkillManager(this, SkillType.UNARMED);
	}

	public SkillManager getWoodcuttingManager() {
		return new SkillManager(this, SkillType.WOODCUTTING);
	}
}
