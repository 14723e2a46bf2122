/*
 * Reports RewardArea.usePermission for the area at an online player's location, found through the
 * MineCrates area handler and RewardArea's id lookup.
 */
package be.velledex.tabcore.placeholders;

import me.clip.minecrates.rewards.RewardArea;

import org.bukkit.entity.Player;

class MineCratesAreaUsePermissionReplacer extends OnlinePlaceholderReplacer {
    final MineCratesPlaceholder owner;

    MineCratesAreaUsePermissionReplacer(MineCratesPlaceholder placeholder, Class type) {
        super(type);
        owner = placeholder;
    }

    public Boolean getUsePermission(String name, Player p) {
        String areaId = MineCratesPlaceholder.getMineCrates(owner).getAreaHandler().getArea(p.getLocation());
        // No area here, or no RewardArea for the id, gives false, which reads the same as an area
        // that does not use a permission.
        if (areaId == null) {
            return false;
        }
        RewardArea rewardArea = RewardArea.getRewardArea(areaId);
        if (rewardArea == null) {
            return false;
        }
        return rewardArea.usePermission();
    }

    @Override
    public Object getResult(String name, Player p) {
        return getUsePermission(name, p);
    }
}
