/*
 * Shows the name of the reward area an online player stands in, resolving the location to an area
 * id and the id to a RewardArea. It uses the replacer's default output when either step finds
 * nothing.
 */
package be.velledex.tabcore.placeholders;

import me.clip.minecrates.rewards.RewardArea;

import org.bukkit.entity.Player;

class MineCratesAreaNameReplacer extends OnlinePlaceholderReplacer {
    final MineCratesPlaceholder owner;

    MineCratesAreaNameReplacer(MineCratesPlaceholder placeholder, Class type) {
        super(type);
        owner = placeholder;
    }

    public String getAreaName(String name, Player p) {
        String areaId = MineCratesPlaceholder.getMineCrates(owner).getAreaHandler().getArea(p.getLocation());
        // The cast assumes the default output is a String; any other type throws
        // ClassCastException here.
        if (areaId == null) {
            return (String) getDefaultOutput();
        }
        RewardArea rewardArea = RewardArea.getRewardArea(areaId);
        if (rewardArea == null) {
            return (String) getDefaultOutput();
        }
        return rewardArea.getName();
    }

    @Override
    public Object getResult(String name, Player p) {
        return getAreaName(name, p);
    }
}
