package be.velledex.tabcore.placeholders;

import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;

import org.bukkit.OfflinePlayer;

/**
 * Factions Placeholder Factions faction name
 */

class OfflineFactionName extends PlaceholderReplacer {
    /**
     * Resolves the name of the faction that the given offline player belongs to.
     */
    final Factions2Placeholder owner;

    OfflineFactionName(Factions2Placeholder placeholder, Class<String> type) {
        super(type);
        owner = placeholder;
    }

    public String getFactionName(String identifier, OfflinePlayer offlinePlayer) {
        // Get the player's faction
        Faction faction = MPlayer.get(offlinePlayer).getFaction();
        // A null faction yields an empty identifier, so the placeholder renders blank instead of
        // failing.
        if (faction == null) {
            return "";
        }
        return faction.getName();
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer offlinePlayer) {
        return getFactionName(identifier, offlinePlayer);
    }
}
