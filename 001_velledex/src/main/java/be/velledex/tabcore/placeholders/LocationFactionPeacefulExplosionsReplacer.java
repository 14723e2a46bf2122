/*
 * Reports, as a Boolean, whether the faction owning a player's last standing location has peaceful
 * explosions enabled. Both getResult overloads forward to resolve. Resolve goes from the Bukkit
 * player to an FPlayer, then from getLastStoodAt to a faction through Board, and finally reads
 * getPeacefulExplosionsEnabled.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class LocationFactionPeacefulExplosionsReplacer
extends PlaceholderReplacer
{
    final FactionPlaceholders2 placeholders;

    LocationFactionPeacefulExplosionsReplacer(FactionPlaceholders2 placeholders, Class type)
    {
        super(type);
        this.placeholders = placeholders;
    }

    public Boolean resolve(String placeholder, Player player)
    {
        FPlayer fplayer = FPlayers.i.get(player);
        if (fplayer == null) {
            // A missing FPlayer yields false, as does a null faction below, so a failed lookup
            // reads the same as the flag being off.
            return Boolean.valueOf(false);
        }
        Faction fac = Board.getFactionAt(fplayer.getLastStoodAt());
        if (fac == null) {
            return Boolean.valueOf(false);
        }
        return peacefulExplosions(fplayer, fac);
    }

    public Boolean resolve(String placeholder, OfflinePlayer player)
    {
        FPlayer fplayer = FPlayers.i.get(player);
        if (fplayer == null) {
            return Boolean.valueOf(false);
        }
        Faction fac = Board.getFactionAt(fplayer.getLastStoodAt());
        if (fac == null) {
            return Boolean.valueOf(false);
        }
        return peacefulExplosions(fplayer, fac);
    }

    private Boolean peacefulExplosions(FPlayer fplayer, Faction fac)
    {
        return Boolean.valueOf(fac.getPeacefulExplosionsEnabled());
    }

    @Override
    public Object getResult(String placeholder, OfflinePlayer player)
    {
        return resolve(placeholder, player);
    }

    /**
     * Player is the more specific type, so a Player argument reaches resolve(String, Player)
     * rather than the OfflinePlayer overload.
     */
    @Override
    public Object getResult(String placeholder, Player player)
    {
        return resolve(placeholder, player);
    }
}
