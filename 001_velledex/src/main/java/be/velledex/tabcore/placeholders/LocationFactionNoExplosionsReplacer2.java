/*
 * Reports whether the faction owning the land where a player last stood has explosions disabled in
 * its territory. Each getResult override forwards to the resolve overload with the same parameter
 * type, and both resolve overloads look up the player's Factions record, map its stored location
 * to a faction through Board, then read that faction's setting.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class LocationFactionNoExplosionsReplacer2
extends PlaceholderReplacer
{
    final FactionPlaceholders2 placeholders;

    LocationFactionNoExplosionsReplacer2(FactionPlaceholders2 placeholders, Class type)
    {
        super(type);
        this.placeholders = placeholders;
    }

    public Boolean resolve(String placeholder, Player player)
    {
        FPlayer fplayer = FPlayers.i.get(player);
        if (fplayer == null) {
            // A player with no Factions record gives false.
            return Boolean.valueOf(false);
        }
        Faction fac = Board.getFactionAt(fplayer.getLastStoodAt());
        if (fac == null) {
            // No faction at that location also gives false, which reads the same as a faction that
            // allows explosions.
            return Boolean.valueOf(false);
        }
        return noExplosions(fplayer, fac);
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
        return noExplosions(fplayer, fac);
    }

    private Boolean noExplosions(FPlayer fplayer, Faction fac)
    {
        // The faction's primitive noExplosionsInTerritory flag is boxed into a Boolean.
        return Boolean.valueOf(fac.noExplosionsInTerritory());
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
