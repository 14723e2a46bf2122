/*
 * Tells whether the reward area at an online player's location has its reward list loaded. The
 * area comes from the MineCrates area handler and RewardArea's id lookup.
 */
package be.velledex.tabcore.placeholders;

import me.clip.minecrates.rewards.RewardArea;

import org.bukkit.entity.Player;

class MineCratesAreaHasRewardListLoadedReplacer extends OnlinePlaceholderReplacer {
    final MineCratesPlaceholder owner;

    MineCratesAreaHasRewardListLoadedReplacer(MineCratesPlaceholder placeholder, Class type) {
        super(type);
        owner = placeholder;
    }

    public Boolean getHasRewardListLoaded(String name, Player p) {
        String areaId = MineCratesPlaceholder.getMineCrates(owner).getAreaHandler().getArea(p.getLocation());
        // False is also returned when there is no area here or no RewardArea for the id.
        if (areaId == null) {
            return false;
        }
        RewardArea rewardArea = RewardArea.getRewardArea(areaId);
        if (rewardArea == null) {
            return false;
        }
        return rewardArea.hasRewardListLoaded();
    }

    @Override
    public Object getResult(String name, Player p) {
        return getHasRewardListLoaded(name, p);
    }
}
