/*
 * Answers, for factions_locationfaction_isanyonline, whether any member of the faction at the
 * online player's current board position is online.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.BoardColl;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.massivecore.ps.PS;

import org.bukkit.entity.Player;

class OnlineLocationFactionAnyPlayerOnline extends OnlinePlaceholderReplacer {
    final Factions2Placeholder owner;

    OnlineLocationFactionAnyPlayerOnline(Factions2Placeholder placeholder, Class<Boolean> bool) {
        super(bool);
        owner = placeholder;
    }

    public Boolean isAnyPlayerOnline(String s, Player player) {
        BoardColl boardColl = BoardColl.get();
        PS ps = PS.valueOf(player.getLocation());
        Faction faction = boardColl.getFactionAt(ps);
        // When BoardColl returns no faction there the result is true, the same fallback as the
        // all-offline location replacer.
        if (faction == null) {
            return true;
        } else {
            return faction.isAnyMPlayersOnline();
        }
    }

    @Override
    public Object getResult(String identifier, Player player) {
        // getResult receives a live Player rather than an OfflinePlayer, because the lookup needs
        // the player's current location.
        return isAnyPlayerOnline(identifier, player);
    }
}
