// Stand-in for GangsPlus 1.x's GangsPlusAPI: the gangs and the gang of a player.
package me.brcdev.gangs;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

import me.brcdev.gangs.gang.Gang;

public class GangsPlusAPI {
	static final List<Gang> gangs = new ArrayList<Gang>();

	public static void addGang(Gang gang) {
		gangs.add(gang);
	}

	public static Gang getPlayersGang(Player player) {
		for (Gang gang : gangs)
			if (gang.getPlayersRankName(player) != null)
				return gang;
		return null;
	}

	public static boolean isInGang(Player player) {
		return getPlayersGang(player) != null;
	}
}
