/*
 * Turns the BattleLevels top-kills list into an array of kill counts as strings, one element per
 * list entry in the list's own order.
 */
package be.velledex.tabcore.placeholders;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import be.velledex.tabcore.net.ListConverter;
import me.robin.battlelevels.api.BattleLevelsAPI;

import org.bukkit.OfflinePlayer;

/**
 * Typed over String[] to match the String[].class it is registered with.
 */
class BattleLevelsTopKillsCountReplacer extends PlaceholderReplacer<String[]> {
    final BattleLevelsPlaceholder owner;

    BattleLevelsTopKillsCountReplacer(BattleLevelsPlaceholder owner, Class type) {
        super(type);
        this.owner = owner;
    }

    public String[] getTopKillsCounts(String identifier, OfflinePlayer player) {
        List topKills = BattleLevelsAPI.getTopKills();
        // A missing list is passed on as a null result rather than an empty array.
        if (topKills == null) {
            return null;
        }
        ArrayList list = new ArrayList();
        Iterator iterator = topKills.iterator();
        while (iterator.hasNext()) {
            // Each list element must be a Map.Entry, or this cast throws ClassCastException.
            Map.Entry entry = (Map.Entry) iterator.next();
            // String.valueOf turns a null value into the text "null" instead of throwing.
            list.add(String.valueOf(entry.getValue()));
        }
        return ListConverter.toStringArray(list);
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer player) {
        return getTopKillsCounts(identifier, player);
    }
}
