/*
 * Reports, for each mage returned by the Magic plugin API, whether that mage is super protected,
 * as a Boolean array built through ListConverter. getResult returns this array for any placeholder
 * name or player.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

class MageSuperProtectedPlaceholder extends PlaceholderReplacer<Boolean[]> {
   final MagicPlaceholder owner;

   MageSuperProtectedPlaceholder(MagicPlaceholder owner, Class<Boolean[]> type) {
      super(type);
      this.owner = owner;
   }

   public Boolean[] getSuperProtectedStates(String placeholderName, OfflinePlayer player) {
      List<Boolean> names = new ArrayList<Boolean>();

      for(Mage mage : MagicPlugin.getAPI().getMages()) {
    	  // The primitive result is boxed so it can go into the List of Boolean that ListConverter
    	  // turns into an array.
    	  names.add(Boolean.valueOf(mage.isSuperProtected()));
      }
      return ListConverter.toBooleanArray(names);
   }

   @Override
   public Object getResult(String placeholderName, OfflinePlayer player) {
      return this.getSuperProtectedStates(placeholderName, player);
   }
}
