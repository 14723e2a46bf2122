package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

/**
 * Resolves the id of the faction owning the land where the player last stood, not the player's own
 * faction.
 */
class FactionIdReplacer extends PlaceholderReplacer {
    FactionIdReplacer(Class replaceType) {
        super(replaceType);
    }

    /**
     * Gets the ID of the faction (if exists) where player last stood
     *
     * @param player Faction player
     * @return Faction ID
     */
    public String resolveFactionId(String placeholder, org.bukkit.entity.Player player) {
        final FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
        // Both fallbacks return an empty string, not the default output, so missing data shows as
        // blank.
        if (fplayer == null) {
            return "";
        }
        // Uses the stored last stood location, so the id can lag behind the live position.
        final Faction faction = Board.getInstance().getFactionAt(fplayer.getLastStoodAt());
        if (faction == null) {
            return "";
        }
        return getFactionId(fplayer, faction);
    }

    /**
     * Gets the ID of the faction (if exists) where player last stood
     *
     * @param player Faction player
     * @return Faction ID
     */
    public String resolveFactionId(String placeholder, OfflinePlayer player) {
        final FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
        if (fplayer == null) {
            return "";
        }
        final Faction faction = Board.getInstance().getFactionAt(fplayer.getLastStoodAt());
        if (faction == null) {
            return "";
        }
        return getFactionId(fplayer, faction);
    }


    /**
     * Gets the ID of a faction
     *
     * @param player  Player
     * @param faction Faction
     * @return ID
     */
    private String getFactionId(FPlayer player, Faction faction) {
        // The player argument is unused; only the faction determines the id.
        return faction.getId();
    }

    /**
     * Both getResult overloads route to the matching overload with identical fallbacks.
     */
    @Override
    public Object getResult(String s, OfflinePlayer offlinePlayer) {
        return resolveFactionId(s, offlinePlayer);
    }

    @Override
    public Object getResult(String s, Player player) {
        return resolveFactionId(s, player);
    }
}
