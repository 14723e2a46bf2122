/*
 * Supplies the score a player still needs to reach the next BattleLevels level as an offline
 * placeholder value, read by UUID.
 */
package be.velledex.tabcore.placeholders;

import me.robin.battlelevels.api.BattleLevelsAPI;

import org.bukkit.OfflinePlayer;

class BattleLevelsRemainingScoreReplacer extends PlaceholderReplacer {
    final BattleLevelsPlaceholder owner;

    BattleLevelsRemainingScoreReplacer(BattleLevelsPlaceholder owner, Class type) {
        super(type);
        this.owner = owner;
    }

    /**
     * Returns the API's Double unchanged, with no rounding; a null player fails with
     * NullPointerException at getUniqueId.
     */
    public Double getRemainingScore(String identifier, OfflinePlayer player) {
        return BattleLevelsAPI.getNeededForNextRemaining(player.getUniqueId());
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer player) {
        return getRemainingScore(identifier, player);
    }
}
