/*
 * Reports whether the faction at the online player's current position allows explosions, for
 * factions_locationfaction_isexplosions.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.BoardColl;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.massivecore.ps.PS;

import org.bukkit.entity.Player;

class OnlineLocationFactionExplosions extends OnlinePlaceholderReplacer {
    final Factions2Placeholder owner;

    OnlineLocationFactionExplosions(Factions2Placeholder placeholder, Class<Boolean> bool) {
        super(bool);
        owner = placeholder;
    }

    public Boolean isExplosionsAllowed(String identifier, Player player) {
        BoardColl boardColl = BoardColl.get();
        PS ps = PS.valueOf(player.getLocation());
        Faction faction = boardColl.getFactionAt(ps);
        // False when no faction is found at that position; otherwise isExplosionsAllowed decides.
        if (faction == null) {
            return false;
        } else {
            return faction.isExplosionsAllowed();
        }
    }

    @Override
    public Object getResult(String identifier, Player player) {
        return isExplosionsAllowed(identifier, player);
    }
}
