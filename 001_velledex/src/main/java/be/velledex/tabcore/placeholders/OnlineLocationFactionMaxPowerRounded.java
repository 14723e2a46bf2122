/*
 * Reads getPowerMaxRounded of the faction at the online player's current position as an Integer,
 * for factions_locationfaction_maxpower_rounded.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.BoardColl;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.massivecore.ps.PS;

import org.bukkit.entity.Player;

class OnlineLocationFactionMaxPowerRounded extends OnlinePlaceholderReplacer {
    final Factions2Placeholder owner;

    OnlineLocationFactionMaxPowerRounded(Factions2Placeholder placeholder, Class<Integer> integer) {
        super(integer);
        owner = placeholder;
    }

    public Integer getPowerMaxRounded(String identifier, Player player) {
        BoardColl boardColl = BoardColl.get();
        PS ps = PS.valueOf(player.getLocation());
        Faction faction = boardColl.getFactionAt(ps);
        // Returns 0 when BoardColl finds no faction there; the rounding itself is done by the
        // faction.
        if (faction == null) {
            return 0;
        } else {
            return faction.getPowerMaxRounded();
        }
    }

    @Override
    public Object getResult(String identifier, Player player) {
        return getPowerMaxRounded(identifier, player);
    }
}
