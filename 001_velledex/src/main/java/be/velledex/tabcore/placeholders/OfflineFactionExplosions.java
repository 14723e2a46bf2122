/*
 * Tells whether the offline player's faction allows explosions, as the Boolean for
 * factions_faction_isexplosions.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflineFactionExplosions extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflineFactionExplosions(Factions2Placeholder placeholder, Class<Boolean> bool) {
        super(bool);
        owner = placeholder;
    }

    public Boolean isExplosionsAllowed(String identifier, OfflinePlayer offlinePlayer) {
        // Get the player's faction
        Faction faction = MPlayer.get(offlinePlayer).getFaction();
        // Falls back to false when the player has no faction, so the placeholder shows explosions
        // as not allowed in that case.
        if (faction == null) {
            return false;
        }
        return faction.isExplosionsAllowed();
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return isExplosionsAllowed(identifier, offlinePlayer);
    }
}
