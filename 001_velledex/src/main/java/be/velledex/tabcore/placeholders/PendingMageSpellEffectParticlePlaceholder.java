/*
 * Answers a placeholder with the effect particle of the active spell of each mage the Magic API
 * reports as having pending batches. getResult calls getPendingEffectParticles, which reads the
 * live API collection each call, adds one string per mage, and converts the list through
 * ListConverter.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

class PendingMageSpellEffectParticlePlaceholder extends PlaceholderReplacer<String[]> {
   final MagicPlaceholder owner;

   PendingMageSpellEffectParticlePlaceholder(MagicPlaceholder owner, Class<String[]> type) {
      super(type);
      this.owner = owner;
   }

   public String[] getPendingEffectParticles(String placeholderName, OfflinePlayer player) {
      List<String> names = new ArrayList<String>();

      for(Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
    	  // The value is added as returned, with no String.valueOf; if the wand or active spell is
    	  // null, the short-circuit skips the getter and adds "" so the mage keeps its position.
    	  names.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null?mage.getActiveWand().getActiveSpell().getEffectParticle():"");
      }
      return ListConverter.toStringArray(names);
   }

   @Override
   public Object getResult(String placeholderName, OfflinePlayer player) {
      // The name and player are passed on but do not change the result.
      return this.getPendingEffectParticles(placeholderName, player);
   }
}
