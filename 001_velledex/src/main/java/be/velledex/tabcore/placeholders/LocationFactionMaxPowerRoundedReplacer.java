/*
 * Gives the rounded maximum power of the faction that owns a player's last standing location, as
 * an Integer. Each getResult overload forwards to the resolve with the same parameter type. That
 * resolve finds the FPlayer, asks Board for the faction at getLastStoodAt and returns
 * getPowerMaxRounded. If either lookup is null, it falls back to 0.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class LocationFactionMaxPowerRoundedReplacer
extends PlaceholderReplacer
{
    final FactionPlaceholders2 placeholders;

    LocationFactionMaxPowerRoundedReplacer(FactionPlaceholders2 placeholders, Class type)
    {
        super(type);
        this.placeholders = placeholders;
    }

    public Integer resolve(String placeholder, Player player)
    {
        FPlayer fplayer = FPlayers.i.get(player);
        if (fplayer == null) {
            return Integer.valueOf(0);
        }
        // This is a location lookup: membership plays no part, only where the player was last
        // recorded standing.
        Faction fac = Board.getFactionAt(fplayer.getLastStoodAt());
        if (fac == null) {
            return Integer.valueOf(0);
        }
        return maxPowerRounded(fplayer, fac);
    }

    public Integer resolve(String placeholder, OfflinePlayer player)
    {
        FPlayer fplayer = FPlayers.i.get(player);
        if (fplayer == null) {
            return Integer.valueOf(0);
        }
        Faction fac = Board.getFactionAt(fplayer.getLastStoodAt());
        if (fac == null) {
            return Integer.valueOf(0);
        }
        return maxPowerRounded(fplayer, fac);
    }

    private Integer maxPowerRounded(FPlayer fplayer, Faction fac)
    {
        // The rounding is done by Faction.getPowerMaxRounded; this method only boxes the int it
        // returns.
        return Integer.valueOf(fac.getPowerMaxRounded());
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
