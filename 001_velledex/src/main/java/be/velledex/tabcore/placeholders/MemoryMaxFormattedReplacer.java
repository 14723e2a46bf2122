/*
 * Returns maximum memory as preformatted text, taken from the memory statistics object that
 * MemoryPlaceholder.getMemoryStats yields for the owning placeholder; the player is not consulted.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class MemoryMaxFormattedReplacer extends PlaceholderReplacer {
    final MemoryPlaceholder owner;

    MemoryMaxFormattedReplacer(MemoryPlaceholder placeholder, Class type) {
        super(type);
        owner = placeholder;
    }

    public String getMaxRamFormatted(String name, OfflinePlayer p) {
        return MemoryPlaceholder.getMemoryStats(owner).getFormattedMaxMemory();
    }

    @Override
    public Object getResult(String name, OfflinePlayer p) {
        return getMaxRamFormatted(name, p);
    }
}
