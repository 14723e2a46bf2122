/*
 * Answers a placeholder with the range of the active spell of each mage the Magic API reports as
 * having pending batches, as text. getResult forwards to getSpellRanges, which reads the live API
 * collection every call, gathers one string per mage, and converts the list through ListConverter.
 * A mage lacking a wand or active spell contributes an empty string.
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
class PendingMageSpellRangePlaceholder extends PlaceholderReplacer<String[]> {
    final MagicPlaceholder owner;

    /**
     * Multi value placeholder
     *
     * @param owner Owner
     * @param clazz Class
     */
    PendingMageSpellRangePlaceholder(MagicPlaceholder owner, Class clazz) {
        // The class object goes to PlaceholderReplacer; the owner is only stored.
        super(clazz);
        this.owner = owner;
    }

    /**
     * Range of each pending mage's active spell, empty without a wand
     */
    public String[] getSpellRanges(String placeholderNode, OfflinePlayer player) {
        List<String> list = new ArrayList<>();
        for (Mage mage : MagicPlugin.getAPI().getMagesWithPendingBatches()) {
            // String.valueOf gives the range as text for the String list; when the wand or its
            // active spell is null the getter is skipped and "" keeps the mage's place.
            list.add(mage.getActiveWand() != null && mage.getActiveWand().getActiveSpell() != null ? String.valueOf(mage.getActiveWand().getActiveSpell().getRange()) : "");
        }
        return ListConverter.toStringArray(list);
    }


    @Override
    public Object getResult(String placeholderNode, OfflinePlayer player) {
        // Neither argument changes the ranges returned.
        return getSpellRanges(placeholderNode, player);
    }
}
