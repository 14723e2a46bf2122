/*
 * Reports isNone for the faction at the online player's current position, for
 * factions_locationfaction_isnone.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.BoardColl;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.massivecore.ps.PS;

import org.bukkit.entity.Player;

class OnlineLocationFactionNone extends OnlinePlaceholderReplacer {
    final Factions2Placeholder owner;

    OnlineLocationFactionNone(Factions2Placeholder placeholder, Class<Boolean> bool) {
        super(bool);
        owner = placeholder;
    }

    public Boolean isNone(String s, Player player) {
        BoardColl boardColl = BoardColl.get();
        PS ps = PS.valueOf(player.getLocation());
        Faction faction = boardColl.getFactionAt(ps);
        // A null faction returns false, so false covers both a missing faction and a faction whose
        // isNone is false.
        if (faction == null) {
            return false;
        } else {
            return faction.isNone();
        }
    }

    @Override
    public Object getResult(String identifier, Player player) {
        return isNone(identifier, player);
    }
}
