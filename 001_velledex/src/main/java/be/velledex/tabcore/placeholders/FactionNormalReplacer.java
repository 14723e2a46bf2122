package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

/**
 * True only when the faction owning the land at the player's last stood location is a normal
 * faction.
 */
class FactionNormalReplacer extends PlaceholderReplacer {
    FactionNormalReplacer(Class replaceType) {
        super(replaceType);
    }

    /**
     * Checks if the faction where the player last stood is a normal faction
     *
     * @param player Faction player
     * @return Faction is normal
     */
    public Boolean checkFactionNormal(String placeholder, org.bukkit.entity.Player player) {
        final FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
        // A missing record or faction yields false, the same as a non-normal faction.
        if (fplayer == null) {
            return false;
        }
        // Uses the stored last stood location rather than the live position.
        final Faction faction = Board.getInstance().getFactionAt(fplayer.getLastStoodAt());
        if (faction == null) {
            return false;
        }
        return isFactionNormal(fplayer, faction);
    }

    /**
     * Checks if the faction where the player last stood is a normal faction
     *
     * @param player Faction player
     * @return Faction is normal
     */
    public Boolean checkFactionNormal(String placeholder, OfflinePlayer player) {
        final FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
        if (fplayer == null) {
            return false;
        }
        final Faction faction = Board.getInstance().getFactionAt(fplayer.getLastStoodAt());
        if (faction == null) {
            return false;
        }
        return isFactionNormal(fplayer, faction);
    }

    /**
     * Checks if the faction is normal
     *
     * @param player  Player
     * @param faction Faction
     * @return Faction is normal
     */
    private Boolean isFactionNormal(FPlayer player, Faction faction) {
        // The player argument is unused; only the faction decides the result.
        return faction.isNormal();
    }

    /**
     * Both getResult overloads route to the matching overload with identical fallbacks.
     */
    @Override
    public Object getResult(String s, OfflinePlayer offlinePlayer) {
        return checkFactionNormal(s, offlinePlayer);
    }

    @Override
    public Object getResult(String s, Player player) {
        return checkFactionNormal(s, player);
    }
}
