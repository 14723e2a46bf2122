/*
 * Answers a placeholder with the cooldown description of the active spell of each mage the Magic
 * API reports as having pending batches. getResult calls getPendingCooldownDescriptions, which
 * reads the live API collection each call and converts the collected strings through
 * ListConverter.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.net.ListConverter;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

class PendingMageSpellCooldownTextPlaceholder extends PlaceholderReplacer<String[]> {
   final MagicPlaceholder owner;

   PendingMageSpellCooldownTextPlaceholder(MagicPlaceholder owner, Class<String[]> type) {
      super(type);
      this.owner = owner;
   }

   public String[] getPendingCooldownDescriptions(String placeholderName, OfflinePlayer player) {
      List<String> names = new ArrayList<String>();

      for(Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
    	  // This calls getCooldownDescription, unlike the mage cooldown description placeholder,
    	  // which calls getMageCooldownDescription. A missing wand or spell gives "" so every mage
    	  // keeps a slot.
    	  names.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null?mage.getActiveWand().getActiveSpell().getCooldownDescription():"");
      }
      return ListConverter.toStringArray(names);
   }

   @Override
   public Object getResult(String placeholderName, OfflinePlayer player) {
      return this.getPendingCooldownDescriptions(placeholderName, player);
   }
}
