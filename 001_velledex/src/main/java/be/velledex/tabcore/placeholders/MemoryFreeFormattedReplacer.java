/*
 * Returns free memory as preformatted text, taken from the memory statistics object that
 * MemoryPlaceholder.getMemoryStats yields for the owning placeholder; the player is not consulted.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class MemoryFreeFormattedReplacer extends PlaceholderReplacer {
    final MemoryPlaceholder owner;

    MemoryFreeFormattedReplacer(MemoryPlaceholder placeholder, Class type) {
        super(type);
        owner = placeholder;
    }

    public String getFreeRamFormatted(String name, OfflinePlayer p) {
        return MemoryPlaceholder.getMemoryStats(owner).getFormattedFreeMemory();
    }

    @Override
    public Object getResult(String name, OfflinePlayer p) {
        return getFreeRamFormatted(name, p);
    }
}
