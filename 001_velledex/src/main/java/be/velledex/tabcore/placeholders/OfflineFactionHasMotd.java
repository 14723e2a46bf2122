/*
 * Reports whether the offline player's faction has a motd set, for factions_faction_hasmotd.
 */
package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

class OfflineFactionHasMotd extends PlaceholderReplacer {
    final Factions2Placeholder owner;

    OfflineFactionHasMotd(Factions2Placeholder placeholder, Class<Boolean> bool) {
        super(bool);
        owner = placeholder;
    }

    public Boolean hasMotd(String identifier, OfflinePlayer offlinePlayer) {
        // Get the player's faction
        Faction faction = MPlayer.get(offlinePlayer).getFaction();
        // Returns false without a faction, consistent with the motd replacer giving "" for the
        // same player.
        if (faction == null) {
            return false;
        }
        return faction.hasMotd();
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return hasMotd(identifier, offlinePlayer);
    }
}
