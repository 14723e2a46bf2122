package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

/**
 * True only when the faction owning the land at the player's last stood location is peaceful.
 */
class FactionPeacefulReplacer extends PlaceholderReplacer {
    FactionPeacefulReplacer(Class replaceType) {
        super(replaceType);
    }

    /**
     * Checks if the faction where the player last stood is a peaceful faction
     *
     * @param player Faction player
     * @return Faction is peaceful
     */
    public Boolean checkFactionPeaceful(String placeholder, org.bukkit.entity.Player player) {
        final FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
        // A missing record or faction yields false, the same as a non-peaceful faction.
        if (fplayer == null) {
            return false;
        }
        // Uses the stored last stood location, so the result reflects the last recorded land.
        final Faction faction = Board.getInstance().getFactionAt(fplayer.getLastStoodAt());
        if (faction == null) {
            return false;
        }
        return isFactionPeaceful(fplayer, faction);
    }

    /**
     * Checks if the faction where the player last stood is a peaceful faction
     *
     * @param player Faction player
     * @return Faction is peaceful
     */
    public Boolean checkFactionPeaceful(String placeholder, OfflinePlayer player) {
        final FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
        if (fplayer == null) {
            return false;
        }
        final Faction faction = Board.getInstance().getFactionAt(fplayer.getLastStoodAt());
        if (faction == null) {
            return false;
        }
        return isFactionPeaceful(fplayer, faction);
    }

    /**
     * Checks if the faction is peaceful
     *
     * @param player  Player
     * @param faction Faction
     * @return Faction is peaceful
     */
    private Boolean isFactionPeaceful(FPlayer player, Faction faction) {
        // The player argument is unused; only the faction decides the result.
        return faction.isPeaceful();
    }

    /**
     * Both getResult overloads route to the matching overload with identical fallbacks.
     */
    @Override
    public Object getResult(String s, OfflinePlayer offlinePlayer) {
        return checkFactionPeaceful(s, offlinePlayer);
    }

    @Override
    public Object getResult(String s, Player player) {
        return checkFactionPeaceful(s, player);
    }
}
