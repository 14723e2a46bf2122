/*
 * Shows the world name of the next MineFortress arena, reached through the current instance. It
 * falls back to the default output when the instance or the arena is absent.
 */
package be.velledex.tabcore.placeholders;

import me.tigerhix.minefortress.game.game.MFArena;
import me.tigerhix.minefortress.plugin.MineFortress;

import org.bukkit.OfflinePlayer;

class MineFortressNextArenaWorldNameReplacer extends PlaceholderReplacer {
    final MineFortressPlaceholder owner;

    MineFortressNextArenaWorldNameReplacer(MineFortressPlaceholder placeholder, Class type) {
        super(type);
        owner = placeholder;
    }

    public String getNextArenaWorldName(String name, OfflinePlayer p) {
        MineFortress mf = MineFortress.current();
        if (mf == null) {
            return (String) getDefaultOutput();
        }
        // Stored once, so the arena tested for null is the arena read below.
        MFArena nextArena = mf.getNextArena();

        if (nextArena == null) {
            return (String) getDefaultOutput();
        }
        return nextArena.getWorldName();
    }

    @Override
    public Object getResult(String name, OfflinePlayer p) {
        return getNextArenaWorldName(name, p);
    }
}
