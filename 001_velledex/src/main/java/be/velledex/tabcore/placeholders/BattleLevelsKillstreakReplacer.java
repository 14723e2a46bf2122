/*
 * Supplies a player's current BattleLevels killstreak as an offline placeholder value, read from
 * the API by UUID on every call.
 */
package be.velledex.tabcore.placeholders;

import me.robin.battlelevels.api.BattleLevelsAPI;

import org.bukkit.OfflinePlayer;

class BattleLevelsKillstreakReplacer extends PlaceholderReplacer {
    final BattleLevelsPlaceholder owner;

    BattleLevelsKillstreakReplacer(BattleLevelsPlaceholder owner, Class type) {
        super(type);
        this.owner = owner;
    }

    /**
     * Returns the API's Integer as is; a null player fails with NullPointerException at
     * getUniqueId.
     */
    public Integer getKillstreak(String identifier, OfflinePlayer player) {
        return BattleLevelsAPI.getKillstreak(player.getUniqueId());
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer player) {
        return getKillstreak(identifier, player);
    }
}
