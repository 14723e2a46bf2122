/*
 * Reports the threshold of the reward area an online player stands in, after mapping the location
 * to an area id and the id to a RewardArea.
 */
package be.velledex.tabcore.placeholders;

import me.clip.minecrates.rewards.RewardArea;

import org.bukkit.entity.Player;

class MineCratesAreaThresholdReplacer extends OnlinePlaceholderReplacer {
    final MineCratesPlaceholder owner;

    MineCratesAreaThresholdReplacer(MineCratesPlaceholder placeholder, Class type) {
        super(type);
        owner = placeholder;
    }

    public Integer getThreshold(String name, Player p) {
        String areaId = MineCratesPlaceholder.getMineCrates(owner).getAreaHandler().getArea(p.getLocation());
        // Both lookups fall back to 0 when they find nothing, so 0 may also mean no area.
        if (areaId == null) {
            return 0;
        }
        RewardArea rewardArea = RewardArea.getRewardArea(areaId);
        if (rewardArea == null) {
            return 0;
        }
        return rewardArea.getThreshold();
    }

    @Override
    public Object getResult(String name, Player p) {
        return getThreshold(name, p);
    }
}
