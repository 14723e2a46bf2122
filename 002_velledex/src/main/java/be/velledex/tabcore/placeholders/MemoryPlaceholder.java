/*
 * Publishes four server memory figures (total, free, max and used RAM) as offline placeholders.
 * Each replacer ignores its player argument and reads the shared MemoryInfo that the constructor
 * creates last, so every viewer sees the same numbers.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

import be.velledex.tabcore.system.MemoryInfo;

public class MemoryPlaceholder extends Placeholder {
    public MemoryPlaceholder(Plugin plugin) {
        super(plugin, "memory");
        setDescription("Memory placeholders");

        // Each value is read fresh from MemoryInfo on every request, so the text follows the
        // server's current memory use.
        addOfflinePlaceholder("totalram", "Total ram available", false, new PlaceholderReplacer() {
            @Override
            public String getResult(String placeholder, OfflinePlayer player) {
                return memory.getTotalRam() + "";
            }
        });

        addOfflinePlaceholder("freeram", "Free ram available", false, new PlaceholderReplacer() {
            @Override
            public String getResult(String placeholder, OfflinePlayer player) {
                return memory.getFreeRam() + "";
            }
        });

        addOfflinePlaceholder("maxram", "Max allocated ram available", false, new PlaceholderReplacer() {
            @Override
            public String getResult(String placeholder, OfflinePlayer player) {
                return memory.getMaxRam() + "";
            }
        });

        addOfflinePlaceholder("usedram", "Used ram", false, new PlaceholderReplacer() {
            @Override
            public String getResult(String placeholder, OfflinePlayer player) {
                return memory.getUsedRam() + "";
            }
        });

        registerPlaceHolder(this);

        // Created after registration, but the replacers only reach the field when called, so it is
        // set by the time a value is requested through them.
        memory = new MemoryInfo();
    }

    private MemoryInfo memory = null;

    /**
     * Left empty because MemoryInfo is built in the constructor and depends on no other plugin.
     */
    @Override
    public void initialize() {

    }
}
