/*
 * Reports whether the offline player's faction has a description set, for
 * factions_faction_hasdescription.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflineFactionHasDescription extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflineFactionHasDescription(Factions2Placeholder placeholder, Class<Boolean> bool) {
        super(bool);
        owner = placeholder;
    }

    public Boolean hasDescription(String identifier, OfflinePlayer offlinePlayer) {
        // Get the player's faction
        Faction faction = MPlayer.get(offlinePlayer).getFaction();
        // A null faction returns false, which agrees with the description replacer returning ""
        // for the same player.
        if (faction == null) {
            return false;
        }
        return faction.hasDescription();
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return hasDescription(identifier, offlinePlayer);
    }
}
