/*
 * Backs "itemslotsused" by counting the inventory slots that hold any stack.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

class UsedSlotCountReplacer extends OnlinePlaceholderReplacer{
    final PlayerPlaceholders owner;
    UsedSlotCountReplacer(PlayerPlaceholders owner, Class type) {
        super(type);
        this.owner = owner;
    }
    
    public Integer getUsedSlotCount(String params, Player p) {
        // The counter starts at 0, so an empty inventory yields 0.
        Integer itemCount = 0;
        for (ItemStack stack : p.getInventory().getContents()) {
            // Only non-null slots count, and each counts once, so a stack of 64 adds 1, the same
            // as a single item.
            if (stack != null) {
                itemCount++;
            }
        }
        return itemCount;
    }
    
    @Override
    public Object getResult(String params,Player p) {
        return getUsedSlotCount(params,p);
    }
}
