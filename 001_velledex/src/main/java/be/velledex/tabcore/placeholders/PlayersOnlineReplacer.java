package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

/**
 * Resolves to whether the faction owning the land at the player's last stood location has any
 * member online; it is not about the player's own faction.
 */
class PlayersOnlineReplacer extends PlaceholderReplacer {
    PlayersOnlineReplacer(Class replaceType) {
        super(replaceType);
    }


    /**
     * Checks if the faction where the player last stood has players online
     *
     * @param placeholder Replacement identifier
     * @param player      Player
     * @return Has players online
     */
    public Boolean checkPlayersOnline(String placeholder, org.bukkit.entity.Player player) {
        // Without a faction record the result is false, the same as an offline faction, so the two
        // cases are indistinguishable.
        final FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
        if (fplayer == null) {
            return false;
        }
        // Uses the stored last stood location rather than the live position, so the value can lag
        // until it is next updated.
        final Faction faction = Board.getInstance().getFactionAt(fplayer.getLastStoodAt());
        if (faction == null) {
            return false;
        }
        return hasPlayersOnline(fplayer, faction);
    }

    /**
     * Checks if the faction where the player last stood has players online
     *
     * @param placeholder Replacement identifier
     * @param player      OfflinePlayer
     * @return Has players online
     */
    public Boolean checkPlayersOnline(String placeholder, OfflinePlayer player) {
        final FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
        if (fplayer == null) {
            return false;
        }
        final Faction faction = Board.getInstance().getFactionAt(fplayer.getLastStoodAt());
        if (faction == null) {
            return false;
        }
        return hasPlayersOnline(fplayer, faction);
    }

    /**
     * Checks if the faction has players online
     *
     * @param player Faction player
     * @param faction Faction at the player's last location
     * @return Has players online
     */
    private Boolean hasPlayersOnline(FPlayer player, Faction faction) {
        // The player argument is not used; only the faction decides the result.
        return faction.hasPlayersOnline();
    }

    /**
     * Both getResult overloads route to the matching checkPlayersOnline overload and have the same
     * fallbacks.
     */
    @Override
    public Object getResult(String s, OfflinePlayer offlinePlayer) {
        return checkPlayersOnline(s, offlinePlayer);
    }

    @Override
    public Object getResult(String s, Player player) {
        return checkPlayersOnline(s, player);
    }
}
