/*
 * Reports the particle range from the MineCrates effect manager reached through the owner. As a
 * plain PlaceholderReplacer taking an OfflinePlayer, its value does not depend on any player.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;

class MineCratesEffectParticleRangeReplacer extends PlaceholderReplacer {
    final MineCratesPlaceholder owner;

    MineCratesEffectParticleRangeReplacer(MineCratesPlaceholder placeholder, Class type) {
        super(type);
        owner = placeholder;
    }

    public Integer getParticleRange2(String name, OfflinePlayer p) {
        return MineCratesPlaceholder.getMineCrates(owner).getEffectManager().getParticleRange();
    }

    @Override
    public Object getResult(String name, OfflinePlayer p) {
        return getParticleRange2(name, p);
    }
}
