/*
 * Reads the leggings slot of an online player's inventory and returns that ItemStack as the value
 * of the armor_leggings placeholder that ArmorPlaceholder registers.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

class ArmorLeggingsReplacer extends OnlinePlaceholderReplacer {
  ArmorLeggingsReplacer(ArmorPlaceholder placeholder, Class type) {
    super(type);
  }
  
  public ItemStack getLeggingsItem(String identifier, Player player) {
    return player.getInventory().getLeggings();
  }

  @Override
  public Object getResult(String identifier, Player player) {
    return getLeggingsItem(identifier, player);
  }
}
