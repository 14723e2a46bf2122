// Stand-in for the mcMMO plug-in's main class: holds the skills' level caps; its players' data goes when it is disabled.
package com.gmail.nossr50;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

import com.gmail.nossr50.datatypes.skills.SkillType;
import com.gmail.nossr50.util.player.UserManager;

public class mcMMO extends JavaPlugin {
	public static mcMMO p;
	private final Map<SkillType, Integer> levelCaps = new EnumMap<SkillType, Integer>(SkillType.class);

	public mcMMO(int levelCap) {
		p = this;
		for (SkillType skill : SkillType.values()) {
			levelCaps.put(skill, levelCap);
		}
	}

	public int getLevelCap(SkillType skill) {
		return levelCaps.get(skill);
	}

	@Override
	public void onDisable() {
		UserManager.clearAll();
	}
}
