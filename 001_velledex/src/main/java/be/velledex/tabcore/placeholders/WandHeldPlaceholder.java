/*
 * Resolves a Boolean placeholder that is true when the item in an online player's hand counts as a
 * wand to the Magic API; getResult forwards to isWandHeld.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

class WandHeldPlaceholder extends OnlinePlaceholderReplacer {
   final MagicPlaceholder owner;

   WandHeldPlaceholder(MagicPlaceholder owner, Class type) {
      super(type);
      this.owner = owner;
   }

   public Boolean isWandHeld(String placeholderName, Player player) {
      // Boolean.valueOf boxes the primitive answer into the Boolean the placeholder returns.
      return Boolean.valueOf(MagicPlugin.getAPI().isWand(player.getItemInHand()));
   }

   @Override
   public Object getResult(String placeholderName, Player player) {
      return this.isWandHeld(placeholderName, player);
   }
}
