/*
 * Returns the stored old level for a player from the level-up event's player data, or 0 when the
 * player has no entry or the entry lacks the key.
 */
package be.velledex.tabcore.events;

import be.velledex.tabcore.placeholders.OnlinePlaceholderReplacer;

import org.bukkit.entity.Player;

class LevelFromPlaceholder extends OnlinePlaceholderReplacer {

    @Override
    public Object getResult(String uuid, Player player) {
        // The first argument is used directly as the key into the player's stored values.
        return lookupPlaceholder(uuid, player);
    }

    public Integer lookupPlaceholder(String placeholder, Player player) {
        if (event.getPlayerData().containsKey(player)) {
            EventBase.PlayerValues pv = event.getPlayerData().get(player);
            if (pv.getValues().containsKey(placeholder)) {
                // The cast depends on the level-up handler having stored this key's value as an
                // Integer.
                return (Integer) pv.getValues().get(placeholder);
            } else {
                return 0;
            }
        }
        return 0;
    }

    LevelFromPlaceholder(BattleLevelsEvent event, Class<Integer> type) {
        super(type);
        this.event = event;
    }

    final BattleLevelsEvent event;
}
