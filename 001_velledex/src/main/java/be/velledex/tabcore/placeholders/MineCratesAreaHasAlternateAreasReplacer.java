/*
 * Answers whether the reward area at an online player's location has alternate areas. It resolves
 * the location to an area id through the MineCrates area handler, then the id to a RewardArea.
 */
package be.velledex.tabcore.placeholders;

import me.clip.minecrates.rewards.RewardArea;

import org.bukkit.entity.Player;

class MineCratesAreaHasAlternateAreasReplacer extends OnlinePlaceholderReplacer {
    final MineCratesPlaceholder owner;

    MineCratesAreaHasAlternateAreasReplacer(MineCratesPlaceholder placeholder, Class type) {
        super(type);
        owner = placeholder;
    }

    public Boolean getHasAlternateAreas(String name, Player p) {
        String areaId = MineCratesPlaceholder.getMineCrates(owner).getAreaHandler().getArea(p.getLocation());
        // A location in no area, or an area id without a RewardArea, reads as false, the same as
        // an area with no alternates.
        if (areaId == null) {
            return false;
        }
        RewardArea rewardArea = RewardArea.getRewardArea(areaId);
        if (rewardArea == null) {
            return false;
        }
        return rewardArea.hasAlternateAreas();
    }

    @Override
    public Object getResult(String name, Player p) {
        return getHasAlternateAreas(name, p);
    }
}
