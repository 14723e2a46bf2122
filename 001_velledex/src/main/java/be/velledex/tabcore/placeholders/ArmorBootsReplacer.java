/*
 * Reads the boots slot of an online player's inventory and returns that ItemStack as the value of
 * the armor_boots placeholder that ArmorPlaceholder registers.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

class ArmorBootsReplacer extends OnlinePlaceholderReplacer {
  ArmorBootsReplacer(ArmorPlaceholder placeholder, Class type) {
    super(type);
  }
  
  public ItemStack getBootsItem(String identifier, Player player) {
    return player.getInventory().getBoots();
  }

  @Override
  public Object getResult(String identifier, Player player) {
    return getBootsItem(identifier, player);
  }
}
