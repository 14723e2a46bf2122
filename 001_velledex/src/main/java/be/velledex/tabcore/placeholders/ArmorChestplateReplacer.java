/*
 * Reads the chestplate slot of an online player's inventory and returns that ItemStack as the
 * value of the armor_chestplate placeholder that ArmorPlaceholder registers.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

class ArmorChestplateReplacer extends OnlinePlaceholderReplacer {
  ArmorChestplateReplacer(ArmorPlaceholder placeholder, Class type) {
    super(type);
  }
  
  public ItemStack getChestplateItem(String identifier, Player player) {
    return player.getInventory().getChestplate();
  }

  @Override
  public Object getResult(String identifier, Player player) {
    return getChestplateItem(identifier, player);
  }
}
