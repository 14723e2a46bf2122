/*
 * Names the faction that owns the land where a player last stood, according to Factions. The
 * Player and OfflinePlayer getResult overrides each forward to the resolve overload with the same
 * parameter type, and both resolve overloads run the same chain: player record, then Board lookup,
 * then the faction tag.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class LocationFactionNameReplacer2
extends PlaceholderReplacer
{
    final FactionPlaceholders2 placeholders;

    LocationFactionNameReplacer2(FactionPlaceholders2 placeholders, Class type)
    {
        super(type);
        this.placeholders = placeholders;
    }

    public String resolve(String placeholder, Player player)
    {
        FPlayer fplayer = FPlayers.i.get(player);
        // No Factions record for the player gives an empty string.
        if (fplayer == null) {
            return "";
        }
        Faction fac = Board.getFactionAt(fplayer.getLastStoodAt());
        // No faction at that location also gives an empty string.
        if (fac == null) {
            return "";
        }
        return tagOf(fplayer, fac);
    }

    public String resolve(String placeholder, OfflinePlayer player)
    {
        FPlayer fplayer = FPlayers.i.get(player);
        if (fplayer == null) {
            return "";
        }
        Faction fac = Board.getFactionAt(fplayer.getLastStoodAt());
        if (fac == null) {
            return "";
        }
        return tagOf(fplayer, fac);
    }

    private String tagOf(FPlayer fplayer, Faction fac)
    {
        return fac.getTag();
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
