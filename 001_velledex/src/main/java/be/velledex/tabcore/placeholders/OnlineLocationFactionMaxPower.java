/*
 * Reads getPowerMax of the faction at the online player's current position as a Double, for
 * factions_locationfaction_maxpower.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.BoardColl;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.massivecore.ps.PS;

import org.bukkit.entity.Player;

class OnlineLocationFactionMaxPower extends OnlinePlaceholderReplacer {
    final Factions2Placeholder owner;

    OnlineLocationFactionMaxPower(Factions2Placeholder placeholder, Class<Double> bool) {
        super(bool);
        owner = placeholder;
    }

    public Double getPowerMax(String identifier, Player player) {
        BoardColl boardColl = BoardColl.get();
        PS ps = PS.valueOf(player.getLocation());
        Faction faction = boardColl.getFactionAt(ps);
        // Falls back to 0.0 when no faction is at that position.
        if (faction == null) {
            return 0.0;
        } else {
            return faction.getPowerMax();
        }
    }

    @Override
    public Object getResult(String identifier, Player player) {
        return getPowerMax(identifier, player);
    }
}
