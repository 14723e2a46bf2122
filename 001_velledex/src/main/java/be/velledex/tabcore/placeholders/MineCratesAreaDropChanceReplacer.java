/*
 * Gives the drop chance of the reward area under an online player, found by mapping the location
 * to an area id and that id to a RewardArea.
 */
package be.velledex.tabcore.placeholders;

import me.clip.minecrates.rewards.RewardArea;

import org.bukkit.entity.Player;

class MineCratesAreaDropChanceReplacer extends OnlinePlaceholderReplacer {
    final MineCratesPlaceholder owner;

    MineCratesAreaDropChanceReplacer(MineCratesPlaceholder placeholder, Class type) {
        super(type);
        owner = placeholder;
    }

    public Double getDropChance(String name, Player p) {
        String areaId = MineCratesPlaceholder.getMineCrates(owner).getAreaHandler().getArea(p.getLocation());
        // Both misses, no area id or no RewardArea for it, fall back to 0.0, so the result stays a
        // number.
        if (areaId == null) {
            return 0.0;
        }
        RewardArea rewardArea = RewardArea.getRewardArea(areaId);
        if (rewardArea == null) {
            return 0.0;
        }
        return rewardArea.getDropChance();
    }

    @Override
    public Object getResult(String name, Player p) {
        return getDropChance(name, p);
    }
}
