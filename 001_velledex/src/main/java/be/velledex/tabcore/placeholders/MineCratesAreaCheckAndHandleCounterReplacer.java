package be.velledex.tabcore.placeholders;

import me.clip.minecrates.rewards.RewardArea;

import org.bukkit.entity.Player;

class MineCratesAreaCheckAndHandleCounterReplacer extends OnlinePlaceholderReplacer {
    final MineCratesPlaceholder owner;

    MineCratesAreaCheckAndHandleCounterReplacer(MineCratesPlaceholder placeholder, Class type) {
        super(type);
        owner = placeholder;
    }

    /**
     * Whether checkAndHandleCounter would reach the threshold on the next count; the counter is
     * left as it is. Returns false when the location is in no area or has no reward area.
     */
    public Boolean getCheckAndHandleCounter(String name, Player p) {
        String areaId = MineCratesPlaceholder.getMineCrates(owner).getAreaHandler().getArea(p.getLocation());
        if (areaId == null) {
            return false;
        }
        RewardArea rewardArea = RewardArea.getRewardArea(areaId);
        if (rewardArea == null) {
            return false;
        }
        return rewardArea.getCounter() + 1 >= rewardArea.getThreshold();
    }

    @Override
    public Object getResult(String name, Player p) {
        return getCheckAndHandleCounter(name, p);
    }
}
