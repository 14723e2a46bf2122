/*
 * Gives the current power of the faction that owns the place a player last stood, as a Double.
 * Each getResult overload calls its own resolve. That resolve turns the player into an FPlayer,
 * asks Board for the faction at getLastStoodAt and returns getPower boxed. It returns 0.0 when the
 * FPlayer or the faction is null.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class LocationFactionPowerReplacer
extends PlaceholderReplacer
{
    final FactionPlaceholders2 placeholders;

    LocationFactionPowerReplacer(FactionPlaceholders2 placeholders, Class type)
    {
        super(type);
        this.placeholders = placeholders;
    }

    public Double resolve(String placeholder, Player player)
    {
        FPlayer fplayer = FPlayers.i.get(player);
        if (fplayer == null) {
            return Double.valueOf(0.0D);
        }
        Faction fac = Board.getFactionAt(fplayer.getLastStoodAt());
        // Zero is also the value for no faction, so the output alone cannot tell a missing faction
        // from one whose power is really 0.0.
        if (fac == null) {
            return Double.valueOf(0.0D);
        }
        return power(fplayer, fac);
    }

    public Double resolve(String placeholder, OfflinePlayer player)
    {
        FPlayer fplayer = FPlayers.i.get(player);
        if (fplayer == null) {
            return Double.valueOf(0.0D);
        }
        Faction fac = Board.getFactionAt(fplayer.getLastStoodAt());
        if (fac == null) {
            return Double.valueOf(0.0D);
        }
        return power(fplayer, fac);
    }

    private Double power(FPlayer fplayer, Faction fac)
    {
        return Double.valueOf(fac.getPower());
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
