/*
 * Supplies a player's BattleLevels progress bar text as an offline placeholder value, fetched from
 * the API by UUID on every request.
 */
package be.velledex.tabcore.placeholders;

import me.robin.battlelevels.api.BattleLevelsAPI;

import org.bukkit.OfflinePlayer;

class BattleLevelsBarReplacer extends PlaceholderReplacer {
    final BattleLevelsPlaceholder owner;

    BattleLevelsBarReplacer(BattleLevelsPlaceholder owner, Class type) {
        super(type);
        this.owner = owner;
    }

    /**
     * Looks the bar up by the player's UUID alone, so a null player throws NullPointerException
     * before the API is reached.
     */
    public String getBar(String identifier, OfflinePlayer player) {
        return BattleLevelsAPI.getBar(player.getUniqueId());
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer player) {
        return getBar(identifier, player);
    }
}
