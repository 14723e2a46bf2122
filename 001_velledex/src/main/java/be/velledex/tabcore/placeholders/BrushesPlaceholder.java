/*
 * Lists every brush the Magic plug-in's API reports, and gives the same array whatever identifier
 * or player is passed.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.List;

import org.bukkit.OfflinePlayer;

class BrushesPlaceholder extends PlaceholderReplacer<String[]> {
   final MagicPlaceholder owner;

   BrushesPlaceholder(MagicPlaceholder owner, Class<String[]> type) {
      super(type);
      this.owner = owner;
   }

   public String[] getBrushes2(String placeholderName, OfflinePlayer player) {
      // Each brush becomes its String.valueOf text, so a null brush reads as "null".
      return ListConverter.toStringArray((List)MagicPlugin.getAPI().getBrushes());
   }

   @Override
   public Object getResult(String placeholderName, OfflinePlayer player) {
      return this.getBrushes2(placeholderName, player);
   }
}
