/*
 * Returns the numeric maximum-memory figure from the owning placeholder's memory statistics,
 * through the static MemoryPlaceholder.getMemoryStats accessor; the result is the same for every
 * player.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class MemoryMaxReplacer extends PlaceholderReplacer {
    final MemoryPlaceholder owner;

    MemoryMaxReplacer(MemoryPlaceholder placeholder, Class type) {
        super(type);
        owner = placeholder;
    }

    public Integer getMaxRam(String name, OfflinePlayer p) {
        return MemoryPlaceholder.getMemoryStats(owner).getMaxMemory();
    }

    @Override
    public Object getResult(String name, OfflinePlayer p) {
        return getMaxRam(name, p);
    }
}
