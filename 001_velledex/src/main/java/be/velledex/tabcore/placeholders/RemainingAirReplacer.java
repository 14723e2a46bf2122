package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;

class RemainingAirReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    RemainingAirReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }

    /**
     * Backs "air" and returns the air the player has left, in ticks.
     */
    public Integer getRemainingAir(String params, Player p) {
        return p.getRemainingAir();
    }

    @Override
    public Object getResult(String params, Player p) {
        return getRemainingAir(params, p);
    }
}
