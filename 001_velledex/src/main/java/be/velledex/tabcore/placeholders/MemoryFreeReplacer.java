/*
 * Returns the numeric free-memory figure from the owning placeholder's memory statistics, through
 * the static MemoryPlaceholder.getMemoryStats accessor; the result is the same for every player.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class MemoryFreeReplacer extends PlaceholderReplacer {
    final MemoryPlaceholder owner;

    MemoryFreeReplacer(MemoryPlaceholder placeholder, Class type) {
        super(type);
        owner = placeholder;
    }

    public Integer getFreeRam(String name, OfflinePlayer p) {
        return MemoryPlaceholder.getMemoryStats(owner).getFreeMemory();
    }

    @Override
    public Object getResult(String name, OfflinePlayer p) {
        return getFreeRam(name, p);
    }
}
