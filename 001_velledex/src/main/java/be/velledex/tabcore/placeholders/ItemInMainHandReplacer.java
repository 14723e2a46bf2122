/*
 * Backs "iteminmainhand" by reading the main-hand stack through the player's inventory rather than
 * through the player.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

class ItemInMainHandReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    ItemInMainHandReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public ItemStack getItemInMainHand2(String params, Player p) {
        // The ItemStack object is returned as is, with no name or text built here; params is
        // ignored.
        return p.getInventory().getItemInMainHand();
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getItemInMainHand2(params,p);
    }
}
