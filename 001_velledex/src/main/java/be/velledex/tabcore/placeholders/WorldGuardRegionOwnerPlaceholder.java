/*
 * Supplies the per-region owner placeholder, which WorldGuardPlaceholders.initialize creates once
 * for each region.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class WorldGuardRegionOwnerPlaceholder extends PlaceholderReplacer {

    final WorldGuardPlaceholders placeholder;

    WorldGuardRegionOwnerPlaceholder(WorldGuardPlaceholders placeholders, Class c) {
        super(c);
        this.placeholder = placeholders;
    }

    /**
     * Passes the whole tag through, so the _owner suffix decides the result. An empty owner set
     * yields "".
     */
    public String resolve(String tag, OfflinePlayer player) {
        return placeholder.resolveRegionPlaceholder(tag, player);
    }

    @Override
    public Object getResult(String tag, OfflinePlayer player) {
        return resolve(tag, player);
    }
}
