/*
 * Reads the helmet slot of an online player's inventory and returns that ItemStack as the value of
 * the armor_helmet placeholder that ArmorPlaceholder registers.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

class ArmorHelmetReplacer extends OnlinePlaceholderReplacer {
  ArmorHelmetReplacer(ArmorPlaceholder placeholder, Class type) {
    super(type);
  }
  
  public ItemStack getHelmetItem(String identifier, Player player) {
    return player.getInventory().getHelmet();
  }

  @Override
  public Object getResult(String identifier, Player player) {
    return getHelmetItem(identifier, player);
  }
}
