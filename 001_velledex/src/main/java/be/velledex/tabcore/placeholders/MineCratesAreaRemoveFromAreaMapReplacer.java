package be.velledex.tabcore.placeholders;

import me.clip.minecrates.rewards.RewardArea;

import org.bukkit.entity.Player;

class MineCratesAreaRemoveFromAreaMapReplacer extends OnlinePlaceholderReplacer {
    final MineCratesPlaceholder owner;

    MineCratesAreaRemoveFromAreaMapReplacer(MineCratesPlaceholder placeholder, Class type) {
        super(type);
        owner = placeholder;
    }

    /**
     * Whether removeFromAreaMap would find the area in the area map, which the lookup below
     * answers; the area is left in it. Returns false when the location is in no area or has no
     * reward area.
     */
    public Boolean getRemoveFromAreaMap(String name, Player p) {
        String areaId = MineCratesPlaceholder.getMineCrates(owner).getAreaHandler().getArea(p.getLocation());
        if (areaId == null) {
            return false;
        }
        RewardArea rewardArea = RewardArea.getRewardArea(areaId);
        if (rewardArea == null) {
            return false;
        }
        return true;
    }

    @Override
    public Object getResult(String name, Player p) {
        return getRemoveFromAreaMap(name, p);
    }
}
