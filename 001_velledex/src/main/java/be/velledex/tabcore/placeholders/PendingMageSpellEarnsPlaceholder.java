/*
 * Answers a placeholder with the earns value of the active spell of each mage the Magic API
 * reports as having pending batches, as text. getResult forwards to getEarns2, which reads the
 * live API collection every call, collects one string per mage, and converts the list through
 * ListConverter. A mage without a wand or active spell contributes an empty string.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.api.magic.Mage;
import com.elmakers.mine.bukkit.magic.MagicPlugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

import be.velledex.tabcore.net.ListConverter;

/**
 * Multi value placeholder
 *
 */
class PendingMageSpellEarnsPlaceholder extends PlaceholderReplacer<String[]> {
    final MagicPlaceholder owner;

    /**
     * Multi value placeholder
     *
     * @param owner Owner
     * @param clazz Class
     */
    PendingMageSpellEarnsPlaceholder(MagicPlaceholder owner, Class clazz) {
        // The class object goes to PlaceholderReplacer; the owner is only stored.
        super(clazz);
        this.owner = owner;
    }

    /**
     * Earns value of each pending mage's active spell, empty without a wand
     */
    public String[] getEarns2(String placeholderNode, OfflinePlayer player) {
        List<String> list = new ArrayList<>();
        for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
            // The wand is checked before its active spell, so neither getter runs on null;
            // String.valueOf then gives the earns value as text, while "" fills the slot when
            // either is missing.
            list.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null ? String.valueOf(mage.getActiveWand().getActiveSpell().getEarns()) : "");
        }
        return ListConverter.toStringArray(list);
    }


    @Override
    public Object getResult(String placeholderNode, OfflinePlayer player) {
        // Neither argument changes the values returned.
        return getEarns2(placeholderNode, player);
    }
}
