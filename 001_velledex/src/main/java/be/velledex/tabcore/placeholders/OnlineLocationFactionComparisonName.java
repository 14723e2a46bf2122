/*
 * Returns the comparison name of the faction at the online player's current position, for
 * factions_locationfaction_comparisonname.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.BoardColl;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.massivecore.ps.PS;

import org.bukkit.entity.Player;

class OnlineLocationFactionComparisonName extends OnlinePlaceholderReplacer {
    final Factions2Placeholder owner;

    OnlineLocationFactionComparisonName(Factions2Placeholder placeholder, Class<String> string) {
        super(string);
        owner = placeholder;
    }

    public String getComparisonName(String identifier, Player player) {
        BoardColl boardColl = BoardColl.get();
        // The position comes from the live Player's location, so the value reflects where the
        // player is at the moment getResult is called.
        PS ps = PS.valueOf(player.getLocation());
        Faction faction = boardColl.getFactionAt(ps);
        // When BoardColl returns no faction for that position, the result is an empty identifier.
        if (faction == null) {
            return "";
        } else {
            // A found faction's getComparisonName is passed through unchanged.
            return faction.getComparisonName();
        }
    }

    @Override
    public Object getResult(String identifier, Player player) {
        return getComparisonName(identifier, player);
    }
}
