/*
 * Base for replacers that need an online Player: subclasses implement the Player overload, and the
 * OfflinePlayer overload returns an empty string.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public abstract class OnlinePlaceholderReplacer extends PlaceholderReplacer {

    public OnlinePlaceholderReplacer() {
        super();
    }

    public OnlinePlaceholderReplacer(Object... args) {
        // Keeps the extra arguments in the inherited args field.
        this.args = args;
    }

    @Override
    public abstract String getResult(String placeholder, Player player);

    @Override
    public String getResult(String placeholder, OfflinePlayer player) {
        return "";
    }
}
