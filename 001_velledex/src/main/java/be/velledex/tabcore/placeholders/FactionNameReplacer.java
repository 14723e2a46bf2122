/*
 * Gives the tag of the faction the player belongs to, for the _faction_name key. Each getResult
 * overload forwards to the resolve with the same parameter type. That resolve maps the player to
 * an FPlayer, takes getFaction and returns its getTag. If the FPlayer or the faction is null, it
 * returns an empty string instead.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

class FactionNameReplacer
extends PlaceholderReplacer
{
    final FactionPlaceholders2 placeholders;

    FactionNameReplacer(FactionPlaceholders2 placeholders, Class type)
    {
        super(type);
        this.placeholders = placeholders;
    }

    public String resolve(String placeholder, Player player)
    {
        FPlayer fplayer = FPlayers.i.get(player);
        if (fplayer == null) {
            // An empty string rather than null, so a player without Factions data shows nothing.
            return "";
        }
        // This uses membership, not location: unlike the _locationfaction_ replacers, there is no
        // Board lookup here.
        Faction fac = fplayer.getFaction();
        if (fac == null) {
            return "";
        }
        return factionTag(fplayer, fac);
    }

    public String resolve(String placeholder, OfflinePlayer player)
    {
        FPlayer fplayer = FPlayers.i.get(player);
        if (fplayer == null) {
            return "";
        }
        Faction fac = fplayer.getFaction();
        if (fac == null) {
            return "";
        }
        return factionTag(fplayer, fac);
    }

    private String factionTag(FPlayer fplayer, Faction fac)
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
