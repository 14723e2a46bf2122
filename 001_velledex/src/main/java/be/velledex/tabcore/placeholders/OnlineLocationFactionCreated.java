/*
 * Gives the creation time, in milliseconds and as a Long, of the faction at the online player's
 * current position.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.BoardColl;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.massivecore.ps.PS;

import org.bukkit.entity.Player;

class OnlineLocationFactionCreated extends OnlinePlaceholderReplacer {
    final Factions2Placeholder owner;

    OnlineLocationFactionCreated(Factions2Placeholder placeholder, Class<Long> l) {
        super(l);
        owner = placeholder;
    }

    public Long getCreatedAtMillis(String s, Player player) {
        BoardColl boardColl = BoardColl.get();
        PS ps = PS.valueOf(player.getLocation());
        Faction faction = boardColl.getFactionAt(ps);
        // No faction at the position yields 0L rather than null, the same fallback as the offline
        // created replacer.
        if (faction == null) {
            return 0L;
        } else {
            return faction.getCreatedAtMillis();
        }
    }

    @Override
    public Object getResult(String identifier, Player player) {
        return getCreatedAtMillis(identifier, player);
    }
}
