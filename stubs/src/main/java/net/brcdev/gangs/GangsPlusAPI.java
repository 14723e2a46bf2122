// Stand-in for GangsPlus 2.x's GangsPlusAPI: the gangs and the gang of a player.
package net.brcdev.gangs;

import org.bukkit.entity.Player;

import net.brcdev.gangs.gang.Gang;

public class GangsPlusAPI extends me.brcdev.gangs.GangsPlusAPI {

	public static Gang getPlayersGang(Player player) {
		return (Gang) me.brcdev.gangs.GangsPlusAPI.getPlayersGang(player);
	}
}
