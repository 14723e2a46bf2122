/*
 * Counts the gamers of the current MineFortress instance, a value that is the same for all
 * players.
 */
package be.velledex.tabcore.placeholders;

import me.tigerhix.minefortress.plugin.MineFortress;

import org.bukkit.OfflinePlayer;

class MineFortressGamersCountReplacer extends PlaceholderReplacer {
    final MineFortressPlaceholder owner;

    MineFortressGamersCountReplacer(MineFortressPlaceholder placeholder, Class type) {
        super(type);
        owner = placeholder;
    }

    public Integer getGamersCount(String name, OfflinePlayer p) {
        // With no current instance the count is 0 instead of a null dereference.
        if (MineFortress.current() == null) {
            return 0;
        }
        return MineFortress.current().getGamers().size();
    }

    @Override
    public Object getResult(String name, OfflinePlayer p) {
        return getGamersCount(name, p);
    }
}
