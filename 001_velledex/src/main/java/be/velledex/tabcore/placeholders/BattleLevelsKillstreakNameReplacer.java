/*
 * Turns the BattleLevels top-killstreak list into an array of player names, one per list entry in
 * list order, by resolving each entry's key through Bukkit.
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
class BattleLevelsKillstreakNameReplacer extends PlaceholderReplacer<String[]> {
    final BattleLevelsPlaceholder owner;

    BattleLevelsKillstreakNameReplacer(BattleLevelsPlaceholder owner, Class type) {
        super(type);
        this.owner = owner;
    }

    public String[] getKillstreakNames(String identifier, OfflinePlayer player) {
        List topKillstreaks = BattleLevelsAPI.getTopKillstreaks();
        // A missing list is passed on as a null result rather than an empty array.
        if (topKillstreaks == null) {
            return null;
        }
        ArrayList list = new ArrayList();
        Iterator iterator = topKillstreaks.iterator();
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
        return getKillstreakNames(identifier, player);
    }
}
