/*
 * Produces one spell alias for each mage the Magic plug-in's API reports, not only for the
 * requested player. The name and player arguments are ignored, and the array follows the order in
 * which the API returns mages.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

class ActiveSpellAliasPlaceholder extends PlaceholderReplacer<String[]> {
   final MagicPlaceholder owner;

   ActiveSpellAliasPlaceholder(MagicPlaceholder owner, Class<String[]> type) {
      super(type);
      this.owner = owner;
   }

   public String[] getSpellAliases(String placeholderName, OfflinePlayer player) {
      List<String> names = new ArrayList<String>();

      for(Mage mage : MagicPlugin.getAPI().getMages()) {
    	  // An empty string is used when a mage has no active wand, or its wand has no active
    	  // spell, so there is still exactly one entry per mage.
    	  names.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null?mage.getActiveWand().getActiveSpell().getAlias():"");
      }
      return ListConverter.toStringArray(names);
   }

   @Override
   public Object getResult(String placeholderName, OfflinePlayer player) {
      return this.getSpellAliases(placeholderName, player);
   }
}
