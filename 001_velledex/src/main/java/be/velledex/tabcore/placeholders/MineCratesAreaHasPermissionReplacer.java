/*
 * Checks the player against the reward area they stand in, via RewardArea.hasPermission, after
 * resolving the location to an area id and that id to a RewardArea.
 */
package be.velledex.tabcore.placeholders;

import me.clip.minecrates.rewards.RewardArea;

import org.bukkit.entity.Player;

class MineCratesAreaHasPermissionReplacer extends OnlinePlaceholderReplacer {
    final MineCratesPlaceholder owner;

    MineCratesAreaHasPermissionReplacer(MineCratesPlaceholder placeholder, Class type) {
        super(type);
        owner = placeholder;
    }

    public Boolean getHasPermission(String name, Player p) {
        String areaId = MineCratesPlaceholder.getMineCrates(owner).getAreaHandler().getArea(p.getLocation());
        // Outside any area, or with no RewardArea for the id, the answer is false, so it looks the
        // same as a denied permission.
        if (areaId == null) {
            return false;
        }
        RewardArea rewardArea = RewardArea.getRewardArea(areaId);
        if (rewardArea == null) {
            return false;
        }
        return rewardArea.hasPermission(p);
    }

    @Override
    public Object getResult(String name, Player p) {
        return getHasPermission(name, p);
    }
}
