/*
 * Supplies a player's BattleLevels score rounded to two decimal places, for display where the raw
 * Double is too long.
 */
package be.velledex.tabcore.placeholders;

import me.robin.battlelevels.api.BattleLevelsAPI;

import org.bukkit.OfflinePlayer;

class BattleLevelsRoundedScoreReplacer extends PlaceholderReplacer {
    final BattleLevelsPlaceholder owner;

    BattleLevelsRoundedScoreReplacer(BattleLevelsPlaceholder owner, Class type) {
        super(type);
        this.owner = owner;
    }

    /**
     * Scales by 100, rounds to a long, then divides by 100.0: 7.8912 becomes 789.12, then 789,
     * then 7.89. A null score throws NullPointerException at doubleValue.
     */
    public Double getRoundedScore(String identifier, OfflinePlayer player) {
        return Double.valueOf(Math.round(BattleLevelsAPI.getScore(player.getUniqueId()).doubleValue() * 100.0D) / 100.0D);
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer player) {
        return getRoundedScore(identifier, player);
    }
}
