/*
 * Reports, as a Boolean, whether the faction owning a player's last standing location is open.
 * getResult forwards to the resolve overload for the given player type. That resolve maps the
 * player to an FPlayer, gets the faction from Board at getLastStoodAt and returns getOpen.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class LocationFactionOpenReplacer
extends PlaceholderReplacer
{
    final FactionPlaceholders2 placeholders;

    LocationFactionOpenReplacer(FactionPlaceholders2 placeholders, Class type)
    {
        super(type);
        this.placeholders = placeholders;
    }

    public Boolean resolve(String placeholder, Player player)
    {
        FPlayer fplayer = FPlayers.i.get(player);
        if (fplayer == null) {
            // A missing player record gives false, and so does a missing faction below, so an
            // unknown case reads as not open instead of failing.
            return Boolean.valueOf(false);
        }
        Faction fac = Board.getFactionAt(fplayer.getLastStoodAt());
        if (fac == null) {
            return Boolean.valueOf(false);
        }
        return isOpen(fplayer, fac);
    }

    /**
     * Same steps as the Player overload. It is kept separate so that each getResult overload binds
     * to a resolve with its own parameter type.
     */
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
        return isOpen(fplayer, fac);
    }

    private Boolean isOpen(FPlayer fplayer, Faction fac)
    {
        return Boolean.valueOf(fac.getOpen());
    }

    @Override
    public Object getResult(String placeholder, OfflinePlayer player)
    {
        return resolve(placeholder, player);
    }

    @Override
    public Object getResult(String placeholder, Player player)
    {
        return resolve(placeholder, player);
    }
}
