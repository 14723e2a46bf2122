/*
 * Counts the matches held by the current MineFortress instance; the result is the same for every
 * player.
 */
package be.velledex.tabcore.placeholders;

import me.tigerhix.minefortress.plugin.MineFortress;

import org.bukkit.OfflinePlayer;

class MineFortressMatchesCountReplacer extends PlaceholderReplacer {
    final MineFortressPlaceholder owner;

    MineFortressMatchesCountReplacer(MineFortressPlaceholder placeholder, Class type) {
        super(type);
        owner = placeholder;
    }

    public Integer getMatchesCount(String name, OfflinePlayer p) {
        // Read once into a local so the null check and the size call use the same instance; no
        // instance gives 0.
        MineFortress current = MineFortress.current();
        if (current == null) {
            return 0;
        }
        return current.getMatches().size();
    }

    @Override
    public Object getResult(String name, OfflinePlayer p) {
        return getMatchesCount(name, p);
    }
}
