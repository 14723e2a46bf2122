package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

/**
 * Replacer for "totalram". It ignores the player and reads the shared stats again on every
 * evaluation.
 */
class MemoryPlaceholder$1 extends PlaceholderReplacer {
    final MemoryPlaceholder owner;

    MemoryPlaceholder$1(MemoryPlaceholder placeholder, Class type) {
        super(type);
        owner = placeholder;
    }

    public Integer getTotalRam(String name, OfflinePlayer p) {
        return MemoryPlaceholder.getMemoryStats(owner).getTotalMemory();
    }

    @Override
    public Object getResult(String name, OfflinePlayer p) {
        return getTotalRam(name, p);
    }
}
