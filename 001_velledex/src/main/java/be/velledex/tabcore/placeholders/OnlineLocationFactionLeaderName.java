package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.BoardColl;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.massivecore.ps.PS;

import org.bukkit.entity.Player;

/**
 * Returns the leader name of the faction that owns the land at the player's current position.
 */
class OnlineLocationFactionLeaderName extends OnlinePlaceholderReplacer {
    final Factions2Placeholder owner;

    OnlineLocationFactionLeaderName(Factions2Placeholder placeholder, Class<String> string) {
        super(string);
        owner = placeholder;
    }

    public String getLeaderName(String identifier, Player player) {
        BoardColl boardColl = BoardColl.get();
        PS ps = PS.valueOf(player.getLocation());
        Faction faction = boardColl.getFactionAt(ps);
        if (faction == null) {
            return "";
        } else {
            // A faction can lack a leader, so that case is checked before getName to avoid a
            // NullPointerException, and it returns an empty identifier.
            if (faction.getLeader() == null) return "";
            return faction.getLeader().getName();
        }
    }

    @Override
    public Object getResult(String identifier, Player player) {
        return getLeaderName(identifier, player);
    }
}
