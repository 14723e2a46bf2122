/*
 * Reports whether each mage the Magic plugin currently knows is sneaking, as one Boolean per mage
 * for the placeholder system.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

class MageSneakingPlaceholder extends PlaceholderReplacer<Boolean[]> {
   final MagicPlaceholder owner;

   MageSneakingPlaceholder(MagicPlaceholder owner, Class<Boolean[]> type) {
      super(type);
      this.owner = owner;
   }

   /**
    * Takes a new snapshot on every call, so the flags reflect sneaking state at call time; neither
    * argument is read.
    */
   public Boolean[] getSneakingStates(String placeholderName, OfflinePlayer player) {
      List<Boolean> names = new ArrayList<Boolean>();

      for(Mage mage : MagicPlugin.getAPI().getMages()) {
    	  names.add(Boolean.valueOf(mage.isSneaking()));
      }
      return ListConverter.toBooleanArray(names);
   }

   /**
    * Returns the sneaking flags as a plain Object.
    */
   @Override
   public Object getResult(String placeholderName, OfflinePlayer player) {
      return this.getSneakingStates(placeholderName, player);
   }
}
