/*
 * Gives the rounded power of the faction that owns a player's last standing location, as an
 * Integer. getResult forwards to the resolve for the same player type. That resolve looks up the
 * FPlayer, takes the faction from Board at getLastStoodAt and returns getPowerRounded. It returns
 * 0 when either lookup comes back null.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class LocationFactionPowerRoundedReplacer
extends PlaceholderReplacer
{
    final FactionPlaceholders2 placeholders;

    LocationFactionPowerRoundedReplacer(FactionPlaceholders2 placeholders, Class type)
    {
        super(type);
        this.placeholders = placeholders;
    }

    public Integer resolve(String placeholder, Player player)
    {
        FPlayer fplayer = FPlayers.i.get(player);
        if (fplayer == null) {
            // 0 covers both a missing player record and a missing faction, the same fallback the
            // Double power replacer uses with 0.0.
            return Integer.valueOf(0);
        }
        Faction fac = Board.getFactionAt(fplayer.getLastStoodAt());
        if (fac == null) {
            return Integer.valueOf(0);
        }
        return powerRounded(fplayer, fac);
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
        return powerRounded(fplayer, fac);
    }

    private Integer powerRounded(FPlayer fplayer, Faction fac)
    {
        // Rounding happens inside Faction.getPowerRounded; the raw value comes from
        // LocationFactionPowerReplacer instead.
        return Integer.valueOf(fac.getPowerRounded());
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
