/*
 * Reports total memory as an Integer, read from the owning MemoryPlaceholder's stats on every
 * call.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class MemoryTotalReplacer extends PlaceholderReplacer {
    final MemoryPlaceholder owner;

    MemoryTotalReplacer(MemoryPlaceholder placeholder, Class type) {
        super(type);
        owner = placeholder;
    }

    public Integer getTotalRam(String name, OfflinePlayer p) {
        return MemoryPlaceholder.getMemoryStats(owner).getTotalMemory();
    }

    @Override
    public Object getResult(String name, OfflinePlayer p) {
        // The boxed Integer comes from the typed getter; neither the name nor the player affects
        // it.
        return getTotalRam(name, p);
    }
}
