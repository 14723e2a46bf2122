/*
 * Shows the permission string of the reward area at an online player's location. The location maps
 * to an area id via the MineCrates area handler, and the id to a RewardArea.
 */
package be.velledex.tabcore.placeholders;

import me.clip.minecrates.rewards.RewardArea;

import org.bukkit.entity.Player;

class MineCratesAreaPermissionReplacer extends OnlinePlaceholderReplacer {
    final MineCratesPlaceholder owner;

    MineCratesAreaPermissionReplacer(MineCratesPlaceholder placeholder, Class type) {
        super(type);
        owner = placeholder;
    }

    public String getAreaPermission(String name, Player p) {
        String areaId = MineCratesPlaceholder.getMineCrates(owner).getAreaHandler().getArea(p.getLocation());
        // With no area id or no RewardArea, the default output is shown; it must be a String or
        // this cast throws.
        if (areaId == null) {
            return (String) getDefaultOutput();
        }
        RewardArea rewardArea = RewardArea.getRewardArea(areaId);
        if (rewardArea == null) {
            return (String) getDefaultOutput();
        }
        return rewardArea.getPermission();
    }

    @Override
    public Object getResult(String name, Player p) {
        return getAreaPermission(name, p);
    }
}
