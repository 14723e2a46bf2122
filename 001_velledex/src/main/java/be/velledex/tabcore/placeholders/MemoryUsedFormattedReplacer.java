/*
 * Gives the used-memory figure as formatted text, taken from the owning MemoryPlaceholder's stats
 * each time the placeholder is resolved.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class MemoryUsedFormattedReplacer extends PlaceholderReplacer {
    final MemoryPlaceholder owner;

    MemoryUsedFormattedReplacer(MemoryPlaceholder placeholder, Class type) {
        super(type);
        owner = placeholder;
    }

    public String getUsedRamFormatted(String name, OfflinePlayer p) {
        return MemoryPlaceholder.getMemoryStats(owner).getFormattedUsedMemory();
    }

    @Override
    public Object getResult(String name, OfflinePlayer p) {
        // The name and the player do not change the result.
        return getUsedRamFormatted(name, p);
    }
}
