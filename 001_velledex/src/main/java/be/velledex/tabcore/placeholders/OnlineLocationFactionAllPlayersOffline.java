/*
 * Answers, for factions_locationfaction_isalloffline, whether every member of the faction
 * BoardColl reports at the online player's current position is offline.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.BoardColl;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.massivecore.ps.PS;

import org.bukkit.entity.Player;

class OnlineLocationFactionAllPlayersOffline extends OnlinePlaceholderReplacer {
    final Factions2Placeholder owner;

    OnlineLocationFactionAllPlayersOffline(Factions2Placeholder placeholder, Class<Boolean> bool) {
        super(bool);
        owner = placeholder;
    }

    public Boolean isAllPlayersOffline(String identifier, Player player) {
        BoardColl boardColl = BoardColl.get();
        // PS.valueOf turns the player's current Location into the position type BoardColl looks
        // up, so the answer changes as the player moves.
        PS ps = PS.valueOf(player.getLocation());
        Faction faction = boardColl.getFactionAt(ps);
        // No faction at that position returns true.
        if (faction == null) {
            return true;
        } else {
            return faction.isAllMPlayersOffline();
        }
    }

    @Override
    public Object getResult(String identifier, Player player) {
        return isAllPlayersOffline(identifier, player);
    }
}
