// Stand-in for the Heroes plug-in's API: the heroes of the players.
package com.herocraftonline.heroes.characters;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

public class CharacterManager {
	private final Map<UUID, Hero> heroes = new HashMap<UUID, Hero>();

	public void addHero(Hero hero) {
		heroes.put(hero.getPlayer().getUniqueId(), hero);
	}

	public Hero getHero(Player player) {
		return heroes.get(player.getUniqueId());
	}
}
