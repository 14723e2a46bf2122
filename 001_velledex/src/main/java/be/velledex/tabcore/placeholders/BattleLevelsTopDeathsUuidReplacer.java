/*
 * Turns the BattleLevels top-deaths list into an array of its entry keys, one per list entry in
 * list order, for the uuid ranking placeholder.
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
class BattleLevelsTopDeathsUuidReplacer extends PlaceholderReplacer<String[]> {
    final BattleLevelsPlaceholder owner;

    BattleLevelsTopDeathsUuidReplacer(BattleLevelsPlaceholder owner, Class type) {
        super(type);
        this.owner = owner;
    }

    public String[] getTopDeathsUuids(String identifier, OfflinePlayer player) {
        List topDeaths = BattleLevelsAPI.getTopDeaths();
        // A missing list is passed on as a null result rather than an empty array.
        if (topDeaths == null) {
            return null;
        }
        ArrayList list = new ArrayList();
        Iterator iterator = topDeaths.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Adds the key object uncast, so the array holds whatever ListConverter.toStringArray
            // makes of each key.
            list.add(entry.getKey());
        }
        return ListConverter.toStringArray(list);
    }


    @Override
    public Object getResult(String identifier, OfflinePlayer player) {
        return getTopDeathsUuids(identifier, player);
    }
}
