package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

/**
 * True only when the land at the player's last stood location belongs to no faction.
 */
class FactionNoneReplacer extends PlaceholderReplacer {
    FactionNoneReplacer(Class replaceType) {
        super(replaceType);
    }

    /**
     * Checks if the player last stood outside any faction's territory
     *
     * @param player Faction player
     * @return Faction is none
     */
    public Boolean checkFactionNone(String placeholder, org.bukkit.entity.Player player) {
        final FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
        // A missing faction record or land lookup also yields false, so false does not prove the
        // land is claimed.
        if (fplayer == null) {
            return false;
        }
        // Uses the stored last stood location rather than the live position.
        final Faction faction = Board.getInstance().getFactionAt(fplayer.getLastStoodAt());
        if (faction == null) {
            return false;
        }
        return isFactionNone(fplayer, faction);
    }

    /**
     * Checks if the player last stood outside any faction's territory
     *
     * @param player Faction player
     * @return Faction is none
     */
    public Boolean checkFactionNone(String placeholder, OfflinePlayer player) {
        final FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
        if (fplayer == null) {
            return false;
        }
        final Faction faction = Board.getInstance().getFactionAt(fplayer.getLastStoodAt());
        if (faction == null) {
            return false;
        }
        return isFactionNone(fplayer, faction);
    }

    /**
     * Checks if the faction is none
     *
     * @param player  Player
     * @param faction Faction
     * @return Is none
     */
    private Boolean isFactionNone(FPlayer player, Faction faction) {
        // The player argument is unused; only the faction decides the result.
        return faction.isNone();
    }

    /**
     * Both getResult overloads route to the matching overload with the same fallbacks.
     */
    @Override
    public Object getResult(String s, OfflinePlayer offlinePlayer) {
        return checkFactionNone(s, offlinePlayer);
    }

    @Override
    public Object getResult(String s, Player player) {
        return checkFactionNone(s, player);
    }
}
