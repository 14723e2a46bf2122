/*
 * Reports used memory as an Integer from the owning MemoryPlaceholder's stats, fetched anew on
 * each call.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class MemoryUsedReplacer extends PlaceholderReplacer {
    final MemoryPlaceholder owner;

    MemoryUsedReplacer(MemoryPlaceholder placeholder, Class type) {
        super(type);
        owner = placeholder;
    }

    public Integer getUsedRam(String name, OfflinePlayer p) {
        return MemoryPlaceholder.getMemoryStats(owner).getUsedMemory();
    }

    @Override
    public Object getResult(String name, OfflinePlayer p) {
        // The value is the same for every player; only the stats decide it.
        return getUsedRam(name, p);
    }
}
