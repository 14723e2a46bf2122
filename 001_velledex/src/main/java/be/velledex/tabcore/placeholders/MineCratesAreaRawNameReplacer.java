/*
 * Shows the area id that the MineCrates area handler finds at an online player's location, without
 * looking up a RewardArea.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class MineCratesAreaRawNameReplacer extends OnlinePlaceholderReplacer {
    final MineCratesPlaceholder owner;

    MineCratesAreaRawNameReplacer(MineCratesPlaceholder placeholder, Class type) {
        super(type);
        owner = placeholder;
    }

    public String getRawAreaName(String name, Player p) {
        // A null id is returned unchanged.
        return MineCratesPlaceholder.getMineCrates(owner).getAreaHandler().getArea(p.getLocation());
    }

    @Override
    public Object getResult(String name, Player p) {
        return getRawAreaName(name, p);
    }
}
