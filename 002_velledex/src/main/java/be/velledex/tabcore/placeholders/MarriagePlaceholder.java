/*
 * Exposes a player's marriage data as placeholders: the partner name, whether the player is
 * married, and the block coordinates of the shared home. Every replacer is online-only and reads
 * the player's record through the Marriage plugin instance held in the marriage field. That field
 * is filled only in initialize, so initialize has to run before any replacer is asked for a value.
 */
package be.velledex.tabcore.placeholders;

import com.lenis0012.bukkit.marriage.MPlayer;
import com.lenis0012.bukkit.marriage.Marriage;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

import be.velledex.tabcore.hooks.PluginRegistry;

public class MarriagePlaceholder extends Placeholder {

    public MarriagePlaceholder(Plugin plugin) {
        super(plugin, "marriage");
        // Registration is gated on a plugin named Marriage, the same name initialize looks up in
        // PluginRegistry.
        addCondition(PlaceholderCondition.PLUGIN, "Marriage");
        setDescription("Marriage plugin");

        addPlaceholder("marriage_partner", "Marriage Reloaded partner", new OnlinePlaceholderReplacer() {
            @Override
            public String getResult(String placeholder, Player player) {
                MPlayer mp = marriage.getMPlayer(player);

                // A player with no partner gets the literal text Unknown rather than an empty
                // string.
                if (mp.getPartner() == null)
                    return "Unknown";
                else
                    return mp.getPartner();

            }
        });
        addPlaceholder("marriage_married", "Marriage Reloaded is married", new OnlinePlaceholderReplacer() {
            @Override
            public String getResult(String placeholder, Player player) {

                MPlayer mp = marriage.getMPlayer(player);

                // Concatenating with an empty string turns the boolean into the text true or
                // false.
                return mp.isMarried() + "";

            }
        });
        addPlaceholder("marriage_home_x", "Marriage Reloaded home X location", new OnlinePlaceholderReplacer() {
            @Override
            public String getResult(String placeholder, Player player) {
                MPlayer mp = marriage.getMPlayer(player);
                // getBlockX floors the coordinate, so a home at x 12.7 gives 12 and one at x -0.5
                // gives -1; Y and Z below work the same way.
                return mp.getHome().getBlockX() + "";
            }
        });
        addPlaceholder("marriage_home_y", "Marriage Reloaded home Y location", new OnlinePlaceholderReplacer() {
            @Override
            public String getResult(String placeholder, Player player) {
                MPlayer mp = marriage.getMPlayer(player);
                return mp.getHome().getBlockY() + "";
            }
        });
        addPlaceholder("marriage_home_z", "Marriage Reloaded home Z location", new OnlinePlaceholderReplacer() {
            @Override
            public String getResult(String placeholder, Player player) {
                MPlayer mp = marriage.getMPlayer(player);
                return mp.getHome().getBlockZ() + "";
            }
        });
        registerPlaceHolder(this);
    }

    /**
     * Holds the Marriage plugin instance, cast from the registry lookup; it stays null until
     * initialize runs.
     */
    private Marriage marriage = null;

    @Override
    public void initialize() {
        marriage = (Marriage) PluginRegistry.getPlugin("Marriage");
    }
}
