package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class ExhaustionReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    ExhaustionReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }

    /**
     * Backs "air" and returns the exhaustion float as reported by getExhaustion.
     */
    public Float getExhaustion(String params, Player p) {
        return p.getExhaustion();
    }

    @Override
    public Object getResult(String params, Player p) {
        return getExhaustion(params, p);
    }
}
