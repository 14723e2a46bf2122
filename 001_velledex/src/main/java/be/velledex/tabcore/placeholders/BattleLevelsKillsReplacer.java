/*
 * Supplies a player's BattleLevels kill count as an offline placeholder value, read from the API
 * by UUID on every call.
 */
package be.velledex.tabcore.placeholders;

import me.robin.battlelevels.api.BattleLevelsAPI;

import org.bukkit.OfflinePlayer;

class BattleLevelsKillsReplacer extends PlaceholderReplacer {
    final BattleLevelsPlaceholder owner;

    BattleLevelsKillsReplacer(BattleLevelsPlaceholder owner, Class type) {
        super(type);
        this.owner = owner;
    }

    /**
     * Returns the API's Integer as is; a null player fails with NullPointerException at
     * getUniqueId.
     */
    public Integer getKills(String identifier, OfflinePlayer player) {
        return BattleLevelsAPI.getKills(player.getUniqueId());
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer player) {
        return getKills(identifier, player);
    }
}
