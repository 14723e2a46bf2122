/*
 * Supplies, for one player, the BattleLevels difference between the current level and the next as
 * an offline placeholder value, read by UUID.
 */
package be.velledex.tabcore.placeholders;

import me.robin.battlelevels.api.BattleLevelsAPI;

import org.bukkit.OfflinePlayer;

class BattleLevelsLevelDifferenceReplacer extends PlaceholderReplacer {
    final BattleLevelsPlaceholder owner;

    BattleLevelsLevelDifferenceReplacer(BattleLevelsPlaceholder owner, Class type) {
        super(type);
        this.owner = owner;
    }

    /**
     * Returns the API's Double unchanged, with no rounding; a null player fails with
     * NullPointerException at getUniqueId.
     */
    public Double getLevelDifference(String identifier, OfflinePlayer player) {
        return BattleLevelsAPI.getDifferenceBetweenCurrentLevelAndNext(player.getUniqueId());
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer player) {
        return getLevelDifference(identifier, player);
    }
}
