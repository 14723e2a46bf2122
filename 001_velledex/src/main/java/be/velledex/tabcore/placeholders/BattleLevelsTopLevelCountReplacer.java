/*
 * Turns the BattleLevels top-levels list into an array of its values as strings, one element per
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
class BattleLevelsTopLevelCountReplacer extends PlaceholderReplacer<String[]> {
    final BattleLevelsPlaceholder owner;

    BattleLevelsTopLevelCountReplacer(BattleLevelsPlaceholder owner, Class type) {
        super(type);
        this.owner = owner;
    }

    public String[] getTopLevelCounts(String identifier, OfflinePlayer player) {
        List topLevels = BattleLevelsAPI.getTopLevels();
        // A missing list is passed on as a null result rather than an empty array.
        if (topLevels == null) {
            return null;
        }
        ArrayList list = new ArrayList();
        Iterator iterator = topLevels.iterator();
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
        return getTopLevelCounts(identifier, player);
    }
}
