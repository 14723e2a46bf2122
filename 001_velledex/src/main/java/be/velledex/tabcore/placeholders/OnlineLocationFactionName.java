/*
 * Returns the name of the faction at the online player's current board position for
 * factions_locationfaction_name.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.BoardColl;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.massivecore.ps.PS;

import org.bukkit.entity.Player;

class OnlineLocationFactionName extends OnlinePlaceholderReplacer {
    final Factions2Placeholder owner;

    OnlineLocationFactionName(Factions2Placeholder placeholder, Class<String> string) {
        super(string);
        owner = placeholder;
    }

    public String getFactionName(String identifier, Player player) {
        BoardColl boardColl = BoardColl.get();
        PS ps = PS.valueOf(player.getLocation());
        Faction faction = boardColl.getFactionAt(ps);
        // No faction at that position gives the empty string rather than null.
        if (faction == null) {
            return "";
        } else {
            return faction.getName();
        }
    }

    @Override
    public Object getResult(String identifier, Player player) {
        return getFactionName(identifier, player);
    }
}
