/*
 * Turns the debug level of each mage the Magic plugin knows into text, one String per mage, for a
 * multi-value placeholder.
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
class MageDebugLevelPlaceholder extends PlaceholderReplacer<String[]> {
    final MagicPlaceholder owner;

    /**
     * Multi value placeholder
     *
     * @param owner Owner
     * @param clazz Class
     */
    MageDebugLevelPlaceholder(MagicPlaceholder owner, Class clazz) {
        // The raw Class goes unchecked to the parent, so it must match the String[] this class
        // returns.
        super(clazz);
        this.owner = owner;
    }

    /**
     * Debug level of every mage
     */
    public String[] getDebugLevels(String placeholderNode, OfflinePlayer player) {
        // Rebuilt on every call; the node and player are not read, so all callers get the same
        // list in getMages() order.
        List<String> list = new ArrayList<>();
        for (Mage mage : MagicPlugin.getAPI().getMages()) {
            // String.valueOf renders the level as decimal text, so a level of 2 becomes "2".
            list.add(String.valueOf(mage.getDebugLevel()));
        }
        return ListConverter.toStringArray(list);
    }


    /**
     * Returns the String array as a plain Object.
     */
    @Override
    public Object getResult(String placeholderNode, OfflinePlayer player) {
        return getDebugLevels(placeholderNode, player);
    }
}
