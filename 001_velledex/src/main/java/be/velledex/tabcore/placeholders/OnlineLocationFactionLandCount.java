/*
 * Gives the land count, as an Integer, of the faction at the online player's current position, for
 * factions_locationfaction_landcount.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.BoardColl;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.massivecore.ps.PS;

import org.bukkit.entity.Player;

class OnlineLocationFactionLandCount extends OnlinePlaceholderReplacer {
    final Factions2Placeholder owner;

    OnlineLocationFactionLandCount(Factions2Placeholder placeholder, Class<Integer> integer) {
        super(integer);
        owner = placeholder;
    }

    public Integer getLandCount(String identifier, Player player) {
        BoardColl boardColl = BoardColl.get();
        PS ps = PS.valueOf(player.getLocation());
        Faction faction = boardColl.getFactionAt(ps);
        // No faction there returns 0 rather than null.
        if (faction == null) {
            return 0;
        } else {
            return faction.getLandCount();
        }
    }

    @Override
    public Object getResult(String identifier, Player player) {
        return getLandCount(identifier, player);
    }
}
