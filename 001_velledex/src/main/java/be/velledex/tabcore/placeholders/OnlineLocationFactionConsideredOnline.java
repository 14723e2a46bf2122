/*
 * Reports isFactionConsideredOnline for the faction at the position where the online player
 * currently stands.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.BoardColl;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.massivecore.ps.PS;

import org.bukkit.entity.Player;

class OnlineLocationFactionConsideredOnline extends OnlinePlaceholderReplacer {
    final Factions2Placeholder owner;

    OnlineLocationFactionConsideredOnline(Factions2Placeholder placeholder, Class<Boolean> bool) {
        super(bool);
        owner = placeholder;
    }

    public Boolean isConsideredOnline(String s, Player player) {
        BoardColl boardColl = BoardColl.get();
        PS ps = PS.valueOf(player.getLocation());
        Faction faction = boardColl.getFactionAt(ps);
        // The fallback is false, opposite to the considered-offline location replacer, which
        // returns true when no faction is found.
        if (faction == null) {
            return false;
        } else {
            return faction.isFactionConsideredOnline();
        }
    }

    @Override
    public Object getResult(String identifier, Player player) {
        return isConsideredOnline(identifier, player);
    }
}
