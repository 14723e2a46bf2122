// Stand-in for the SkillAPI plug-in's main class: the registered classes and skills and the players' accounts.
package com.sucy.skill;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.java.JavaPlugin;

import com.sucy.skill.api.classes.RPGClass;
import com.sucy.skill.api.player.PlayerAccounts;
import com.sucy.skill.api.player.PlayerData;
import com.sucy.skill.api.skills.Skill;

public class SkillAPI extends JavaPlugin {
	private static SkillAPI singleton;
	private final Map<String, RPGClass> classes = new HashMap<String, RPGClass>();
	private final Map<String, Skill> skills = new HashMap<String, Skill>();
	private final Map<UUID, PlayerAccounts> players = new HashMap<UUID, PlayerAccounts>();
	private final int accountLimit;

	public SkillAPI(int accountLimit) {
		this.accountLimit = accountLimit;
		singleton = this;
	}

	public static void registerClass(RPGClass rpgClass) {
		singleton.classes.put(rpgClass.getName().toLowerCase(), rpgClass);
	}

	public static void registerSkill(Skill skill) {
		singleton.skills.put(skill.getName().toLowerCase(), skill);
	}

	public static Map<String, RPGClass> getClasses() {
		return singleton.classes;
	}

	public static RPGClass getClass(String name) {
		return singleton.classes.get(name.toLowerCase());
	}

	public static Map<String, Skill> getSkills() {
		return singleton.skills;
	}

	public static Skill getSkill(String name) {
		return singleton.skills.get(name.toLowerCase());
	}

	public static PlayerAccounts getPlayerAccountData(OfflinePlayer player) {
		PlayerAccounts accounts = singleton.players.get(player.getUniqueId());
		if (accounts == null) {
			accounts = new PlayerAccounts(singleton.accountLimit);
			singleton.players.put(player.getUniqueId(), accounts);
		}
		return accounts;
	}

	public static PlayerData getPlayerData(OfflinePlayer player) {
		return getPlayerAccountData(player).getActiveData();
	}
}
