/*
 * Reports the rounded land count of the faction that owns the land where a player last stood,
 * according to Factions. Each getResult override forwards to the resolve overload with the same
 * parameter type, and both resolve overloads run the same chain: the player's Factions record,
 * then a Board lookup of the stored location, then the faction's land count.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class LocationFactionLandCountReplacer2
extends PlaceholderReplacer
{
    final FactionPlaceholders2 placeholders;

    LocationFactionLandCountReplacer2(FactionPlaceholders2 placeholders, Class type)
    {
        super(type);
        this.placeholders = placeholders;
    }

    public Integer resolve(String placeholder, Player player)
    {
        FPlayer fplayer = FPlayers.i.get(player);
        // A player with no Factions record gives 0 instead of failing further down.
        if (fplayer == null) {
            return Integer.valueOf(0);
        }
        Faction fac = Board.getFactionAt(fplayer.getLastStoodAt());
        // No faction at that location also gives 0, so 0 can mean either a missing faction or one
        // without land.
        if (fac == null) {
            return Integer.valueOf(0);
        }
        return landCount(fplayer, fac);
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
        return landCount(fplayer, fac);
    }

    private Integer landCount(FPlayer fplayer, Faction fac)
    {
        // The count comes from the faction alone; its getLandRounded int is boxed into an Integer.
        return Integer.valueOf(fac.getLandRounded());
    }

    @Override
    public Object getResult(String placeholder, OfflinePlayer player)
    {
        return resolve(placeholder, player);
    }

    @Override
    public Object getResult(String placeholder, Player player)
    {
        // Because the parameter is declared Player, Java binds this call to resolve(String,
        // Player) at compile time.
        return resolve(placeholder, player);
    }
}
