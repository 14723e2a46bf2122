/*
 * Gives the maximum power of whichever faction owns the place a player last stood, as a Double.
 * Both getResult overloads forward to the matching resolve. That resolve looks up the FPlayer,
 * takes the faction from Board at getLastStoodAt and reads getPowerMax. A missing player record or
 * a missing faction yields 0.0 instead.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class LocationFactionMaxPowerReplacer
extends PlaceholderReplacer
{
    final FactionPlaceholders2 placeholders;

    LocationFactionMaxPowerReplacer(FactionPlaceholders2 placeholders, Class type)
    {
        super(type);
        this.placeholders = placeholders;
    }

    public Double resolve(String placeholder, Player player)
    {
        FPlayer fplayer = FPlayers.i.get(player);
        if (fplayer == null) {
            // 0.0 stands in for a missing player record, so a player without Factions data shows
            // zero rather than failing.
            return Double.valueOf(0.0D);
        }
        // The faction comes from the board location, not membership, so a player standing in
        // another faction's land sees that faction's value.
        Faction fac = Board.getFactionAt(fplayer.getLastStoodAt());
        if (fac == null) {
            return Double.valueOf(0.0D);
        }
        return maxPower(fplayer, fac);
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
        return maxPower(fplayer, fac);
    }

    private Double maxPower(FPlayer fplayer, Faction fac)
    {
        return Double.valueOf(fac.getPowerMax());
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
