/*
 * Reports the counter of the reward area at an online player's location. The MineCrates area
 * handler maps the location to an area id, and RewardArea resolves that id.
 */
package be.velledex.tabcore.placeholders;

import me.clip.minecrates.rewards.RewardArea;

import org.bukkit.entity.Player;

class MineCratesAreaCounterReplacer extends OnlinePlaceholderReplacer {
    final MineCratesPlaceholder owner;

    MineCratesAreaCounterReplacer(MineCratesPlaceholder placeholder, Class type) {
        super(type);
        owner = placeholder;
    }

    public Integer getCounter(String name, Player p) {
        String areaId = MineCratesPlaceholder.getMineCrates(owner).getAreaHandler().getArea(p.getLocation());
        // A location outside every area yields 0, and so does an id with no reward area below.
        if (areaId == null) {
            return 0;
        }
        RewardArea rewardArea = RewardArea.getRewardArea(areaId);
        if (rewardArea == null) {
            return 0;
        }
        return rewardArea.getCounter();
    }

    @Override
    public Object getResult(String name, Player p) {
        return getCounter(name, p);
    }
}
