/*
 * Supplies a player's BattleLevels progress value as an offline placeholder value, read from the
 * API by UUID on every call.
 */
package be.velledex.tabcore.placeholders;

import me.robin.battlelevels.api.BattleLevelsAPI;

import org.bukkit.OfflinePlayer;

class BattleLevelsProgressReplacer extends PlaceholderReplacer {
    final BattleLevelsPlaceholder owner;

    BattleLevelsProgressReplacer(BattleLevelsPlaceholder owner, Class type) {
        super(type);
        this.owner = owner;
    }

    /**
     * Returns the API's Integer as is; a null player fails with NullPointerException at
     * getUniqueId.
     */
    public Integer getProgress(String identifier, OfflinePlayer player) {
        return BattleLevelsAPI.getProgress(player.getUniqueId());
    }

    @Override
    public Object getResult(String identifier, OfflinePlayer player) {
        return getProgress(identifier, player);
    }
}
