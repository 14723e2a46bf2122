/*
 * Supplies the per-region volume placeholder, which WorldGuardPlaceholders.initialize creates once
 * for each region.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class WorldGuardRegionVolumePlaceholder extends PlaceholderReplacer {

    final WorldGuardPlaceholders placeholder;

    WorldGuardRegionVolumePlaceholder(WorldGuardPlaceholders placeholders, Class c) {
        super(c);
        this.placeholder = placeholders;
    }

    /**
     * Passes the whole tag through, so the _volume suffix decides the result. The volume comes
     * back as a string.
     */
    public String resolve(String tag, OfflinePlayer player) {
        return placeholder.resolveRegionPlaceholder(tag, player);
    }

    @Override
    public Object getResult(String tag, OfflinePlayer player) {
        return resolve(tag, player);
    }
}
