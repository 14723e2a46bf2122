/*
 * Reports hasLandInflation for the faction at the online player's current board position, for
 * factions_locationfaction_hasinflation.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.BoardColl;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.massivecore.ps.PS;

import org.bukkit.entity.Player;

class OnlineLocationFactionHasLandInflation extends OnlinePlaceholderReplacer {
    final Factions2Placeholder owner;

    OnlineLocationFactionHasLandInflation(Factions2Placeholder placeholder, Class<Boolean> bool) {
        super(bool);
        owner = placeholder;
    }

    public Boolean hasLandInflation(String s, Player player) {
        BoardColl boardColl = BoardColl.get();
        PS ps = PS.valueOf(player.getLocation());
        Faction faction = boardColl.getFactionAt(ps);
        // No faction at that position gives false.
        if (faction == null) {
            return false;
        } else {
            return faction.hasLandInflation();
        }
    }

    @Override
    public Object getResult(String identifier, Player player) {
        return hasLandInflation(identifier, player);
    }
}
