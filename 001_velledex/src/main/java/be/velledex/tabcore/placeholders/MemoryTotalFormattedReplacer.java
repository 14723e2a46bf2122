/*
 * Turns the owning MemoryPlaceholder's memory stats into formatted total-memory text for a
 * placeholder.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class MemoryTotalFormattedReplacer extends PlaceholderReplacer {
    final MemoryPlaceholder owner;

    MemoryTotalFormattedReplacer(MemoryPlaceholder placeholder, Class type) {
        super(type);
        owner = placeholder;
    }

    public String getTotalRamFormatted(String name, OfflinePlayer p) {
        return MemoryPlaceholder.getMemoryStats(owner).getFormattedTotalMemory();
    }

    @Override
    public Object getResult(String name, OfflinePlayer p) {
        // Delegates to the typed getter; the value is the same whatever name or player is passed.
        return getTotalRamFormatted(name, p);
    }
}
