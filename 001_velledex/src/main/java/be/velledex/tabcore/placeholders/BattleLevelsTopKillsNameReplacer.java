/*
 * Turns the BattleLevels top-kills list into an array of player names, one per list entry in list
 * order, by resolving each entry's key through Bukkit.
 */
package be.velledex.tabcore.placeholders;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import be.velledex.tabcore.net.ListConverter;
import me.robin.battlelevels.api.BattleLevelsAPI;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;

/**
 * Typed over String[] to match the String[].class it is registered with.
 */
class BattleLevelsTopKillsNameReplacer extends PlaceholderReplacer<String[]> {
    final BattleLevelsPlaceholder owner;

    BattleLevelsTopKillsNameReplacer(BattleLevelsPlaceholder owner, Class type) {
        super(type);
        this.owner = owner;
    }

    public String[] getTopKillsNames(String identifier, OfflinePlayer player) {
        List topKills = BattleLevelsAPI.getTopKills();
        // A missing list is passed on as a null result rather than an empty array.
        if (topKills == null) {
            return null;
        }
        ArrayList list = new ArrayList();
        Iterator iterator = topKills.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // The key must be a String or the cast throws ClassCastException; it goes to
            // Bukkit.getOfflinePlayer(String) and only the resolved player's name is kept.
            list.add(Bukkit.getOfflinePlayer((String) entry.getKey()).getName());
        }
        return ListConverter.toStringArray(list);
    }


    @Override
    public Object getResult(String identifier, OfflinePlayer player) {
        return getTopKillsNames(identifier, player);
    }
}
