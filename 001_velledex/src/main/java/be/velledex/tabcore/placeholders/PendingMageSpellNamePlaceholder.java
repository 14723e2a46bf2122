/*
 * Answers a placeholder with the name of the active spell of each mage the Magic API reports as
 * having pending batches. getResult forwards to getSpellNames, which reads the live API collection
 * on every call, gathers one string per mage, and converts the list through ListConverter. A mage
 * with no wand or active spell yields an empty string.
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
class PendingMageSpellNamePlaceholder extends PlaceholderReplacer<String[]> {
    final MagicPlaceholder owner;

    /**
     * Multi value placeholder
     *
     * @param owner Owner
     * @param clazz Class
     */
    PendingMageSpellNamePlaceholder(MagicPlaceholder owner, Class clazz) {
        // The class object goes to PlaceholderReplacer; the owner is only stored.
        super(clazz);
        this.owner = owner;
    }

    /**
     * Name of each pending mage's active spell, empty without a wand
     */
    public String[] getSpellNames(String placeholderNode, OfflinePlayer player) {
        List<String> list = new ArrayList<>();
        for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
            // Example: three pending mages with the middle one holding no wand; the first check
            // fails for it and the list reads name, "", name, one entry per mage.
            list.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null ? mage.getActiveWand().getActiveSpell().getName() : "");
        }
        return ListConverter.toStringArray(list);
    }


    @Override
    public Object getResult(String placeholderNode, OfflinePlayer player) {
        // Neither argument affects the names returned.
        return getSpellNames(placeholderNode, player);
    }
}
