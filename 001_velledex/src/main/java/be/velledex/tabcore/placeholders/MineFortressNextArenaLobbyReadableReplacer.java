/*
 * Shows the lobby coordinate of the next MineFortress arena as readable text, stepping from the
 * current instance to its next arena and then to that arena's lobby coordinate.
 */
package be.velledex.tabcore.placeholders;

import me.tigerhix.minefortress.game.game.MFArena;
import me.tigerhix.minefortress.plugin.MineFortress;

import org.bukkit.OfflinePlayer;

class MineFortressNextArenaLobbyReadableReplacer extends PlaceholderReplacer {
    final MineFortressPlaceholder owner;

    MineFortressNextArenaLobbyReadableReplacer(MineFortressPlaceholder placeholder, Class type) {
        super(type);
        owner = placeholder;
    }

    public String getNextArenaLobbyReadable(String name, OfflinePlayer p) {
        MineFortress mf = MineFortress.current();
        if (mf == null) {
            return (String) getDefaultOutput();
        }
        MFArena nextArena = mf.getNextArena();

        if (nextArena == null) {
            return (String) getDefaultOutput();
        }
        // A third fallback: an arena without a lobby coordinate also shows the default output, as
        // do a missing instance or a missing next arena.
        if (nextArena.getLobbyCoordinate() == null) {
            return (String) getDefaultOutput();
        }
        return nextArena.getLobbyCoordinate().toReadableString();
    }

    @Override
    public Object getResult(String name, OfflinePlayer p) {
        return getNextArenaLobbyReadable(name, p);
    }
}
