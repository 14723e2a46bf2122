/*
 * Supplies a player's raw BattleLevels score as an offline placeholder value, read from the API by
 * UUID on every call.
 */
package be.velledex.tabcore.placeholders;

import me.robin.battlelevels.api.BattleLevelsAPI;

import org.bukkit.OfflinePlayer;

class BattleLevelsScoreReplacer extends PlaceholderReplacer {
    final BattleLevelsPlaceholder owner;

    BattleLevelsScoreReplacer(BattleLevelsPlaceholder owner, Class type) {
        super(type);
        this.owner = owner;
    }

    /**
     * Returns the API's Double unrounded; a null player fails with NullPointerException at
     * getUniqueId.
     */
    public Double getScore(String identifier, OfflinePlayer player) {
        return BattleLevelsAPI.getScore(player.getUniqueId());
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer player) {
        return getScore(identifier, player);
    }
}
