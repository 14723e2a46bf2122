/*
 * Converts the home of the faction at the online player's current position into a Bukkit Location
 * for factions_locationfaction_home.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.BoardColl;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.massivecore.ps.PS;

import org.bukkit.Location;
import org.bukkit.entity.Player;

class OnlineLocationFactionHome extends OnlinePlaceholderReplacer {
    final Factions2Placeholder owner;

    OnlineLocationFactionHome(Factions2Placeholder placeholder, Class<Location> bool) {
        super(bool);
        owner = placeholder;
    }

    public Location getHomeLocation(String identifier, Player player) {
        BoardColl boardColl = BoardColl.get();
        PS ps = PS.valueOf(player.getLocation());
        Faction faction = boardColl.getFactionAt(ps);
        // Null covers both no faction at the position and a faction with no home; the home check
        // guards the dereference in the else branch.
        if (faction == null || faction.getHome() == null) {
            return null;
        } else {
            // getHome() is read again, and its location is turned into a Bukkit Location with
            // asBukkitLocation.
            return faction.getHome().getLocation().asBukkitLocation();
        }
    }

    @Override
    public Object getResult(String identifier, Player player) {
        return getHomeLocation(identifier, player);
    }
}
