// Stand-in for the Quests plug-in's main class: its quests, and the players' heroes through the Heroes plug-in.
package me.blackvein.quests;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import com.herocraftonline.heroes.Heroes;
import com.herocraftonline.heroes.characters.Hero;

public class Quests extends JavaPlugin {
	private static Quests instance;
	private final List<String> quests = new ArrayList<String>();

	public Quests() {
		instance = this;
	}

	public static Quests getInstance() {
		return instance;
	}

	/** The names of the quests loaded. */
	public List<String> getQuests() {
		return quests;
	}

	/** The hero of the online player, when Heroes is present. */
	public Hero getHero(UUID uuid) {
		Heroes heroes = (Heroes) Bukkit.getPluginManager().getPlugin("Heroes");
		Player player = Bukkit.getPlayer(uuid);
		if (heroes == null || player == null)
			return null;
		return heroes.getCharacterManager().getHero(player);
	}
}
