/*
 * Supplies the score a player needs for the next BattleLevels level as an offline placeholder
 * value, read by UUID.
 */
package be.velledex.tabcore.placeholders;

import me.robin.battlelevels.api.BattleLevelsAPI;

import org.bukkit.OfflinePlayer;

class BattleLevelsNeededScoreReplacer extends PlaceholderReplacer {
    final BattleLevelsPlaceholder owner;

    BattleLevelsNeededScoreReplacer(BattleLevelsPlaceholder owner, Class type) {
        super(type);
        this.owner = owner;
    }

    /**
     * Returns the API's Double unchanged, with no rounding; a null player fails with
     * NullPointerException at getUniqueId.
     */
    public Double getNeededScore(String identifier, OfflinePlayer player) {
        return BattleLevelsAPI.getNeededForNext(player.getUniqueId());
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer player) {
        return getNeededScore(identifier, player);
    }
}
