package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

/**
 * Resolves the tag of the faction owning the land where the player last stood, not necessarily the
 * player's own faction.
 */
class FactionTagReplacer extends PlaceholderReplacer {
    FactionTagReplacer(Class replaceType) {
        super(replaceType);
    }

    /**
     * Gets the tag of the faction (if exists) where player last stood
     *
     * @param player Faction player
     * @return Faction tag
     */
    public String resolveFactionTag(String placeholder, org.bukkit.entity.Player player) {
        final FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
        // Both fallbacks return an empty string instead of the default output, unlike the
        // player-level string placeholders.
        if (fplayer == null) {
            return "";
        }
        // Uses the stored last stood location, so the tag reflects the land at the last recorded
        // position rather than the live one.
        final Faction faction = Board.getInstance().getFactionAt(fplayer.getLastStoodAt());
        if (faction == null) {
            return "";
        }
        return getFactionTag(fplayer, faction);
    }

    /**
     * Gets the tag of the faction (if exists) where player last stood
     *
     * @param player Faction player
     * @return Faction tag
     */
    public String resolveFactionTag(String placeholder, OfflinePlayer player) {
        final FPlayer fplayer = FPlayers.getInstance().getByOfflinePlayer(player);
        if (fplayer == null) {
            return "";
        }
        final Faction faction = Board.getInstance().getFactionAt(fplayer.getLastStoodAt());
        if (faction == null) {
            return "";
        }
        return getFactionTag(fplayer, faction);
    }

    /**
     * Gets the tag of a faction
     *
     * @param player  Player
     * @param faction Faction
     * @return Tag
     */
    private String getFactionTag(FPlayer player, Faction faction) {
        // The player argument is unused; only the faction determines the tag.
        return faction.getTag();
    }

    /**
     * The Player overload is kept separate so both getResult entry points resolve with identical
     * fallbacks.
     */
    @Override
    public Object getResult(String s, OfflinePlayer offlinePlayer) {
        return resolveFactionTag(s, offlinePlayer);
    }

    @Override
    public Object getResult(String s, Player player) {
        return resolveFactionTag(s, player);
    }
}
