package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

/**
 * Resolves the permanent power of the faction owning the land where the player last stood.
 */
class FactionPermanentPowerReplacer extends PlaceholderReplacer {
    FactionPermanentPowerReplacer(Class replaceType) {
        super(replaceType);
    }

    /**
     * Gets the permanent power of the faction (if exists) where player last stood
     *
     * @param player Faction player
     * @return Permanent power
     */
    public Integer resolveFactionPermanentPower(String placeholder, org.bukkit.entity.Player player) {
        final FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
        // Missing player or faction yields 0, which matches a faction whose permanent power is
        // zero.
        if (fplayer == null) {
            return 0;
        }
        // Uses the stored last stood location rather than the live position.
        final Faction faction = Board.getInstance().getFactionAt(fplayer.getLastStoodAt());
        if (faction == null) {
            return 0;
        }
        return getFactionPermanentPower(fplayer, faction);
    }

    /**
     * Gets the permanent power of the faction (if exists) where player last stood
     *
     * @param player Faction player
     * @return Permanent power
     */
    public Integer resolveFactionPermanentPower(String placeholder, OfflinePlayer player) {
        final FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
        if (fplayer == null) {
            return 0;
        }
        final Faction faction = Board.getInstance().getFactionAt(fplayer.getLastStoodAt());
        if (faction == null) {
            return 0;
        }
        return getFactionPermanentPower(fplayer, faction);
    }

    /**
     * Gets the permanent power of a faction
     *
     * @param player  Player
     * @param faction Faction
     * @return Permanent power
     */
    private Integer getFactionPermanentPower(FPlayer player, Faction faction) {
        // The return is boxed to Integer; the player argument is unused and only the faction
        // matters.
        return faction.getPermanentPower();
    }

    /**
     * Both getResult overloads route to the matching overload with identical fallbacks.
     */
    @Override
    public Object getResult(String s, OfflinePlayer offlinePlayer) {
        return resolveFactionPermanentPower(s, offlinePlayer);
    }

    @Override
    public Object getResult(String s, Player player) {
        return resolveFactionPermanentPower(s, player);
    }
}
