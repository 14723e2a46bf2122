/*
 * Reports isFactionConsideredOffline for the faction at the online player's current board
 * position, for factions_locationfaction_isoffline.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.BoardColl;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.massivecore.ps.PS;

import org.bukkit.entity.Player;

class OnlineLocationFactionConsideredOffline extends OnlinePlaceholderReplacer {
    final Factions2Placeholder owner;

    OnlineLocationFactionConsideredOffline(Factions2Placeholder placeholder, Class<Boolean> bool) {
        super(bool);
        owner = placeholder;
    }

    public Boolean isConsideredOffline(String s, Player player) {
        BoardColl boardColl = BoardColl.get();
        PS ps = PS.valueOf(player.getLocation());
        Faction faction = boardColl.getFactionAt(ps);
        // No faction at that spot returns true, like the offline-player version of this check.
        if (faction == null) {
            return true;
        } else {
            return faction.isFactionConsideredOffline();
        }
    }

    @Override
    public Object getResult(String identifier, Player player) {
        return isConsideredOffline(identifier, player);
    }
}
