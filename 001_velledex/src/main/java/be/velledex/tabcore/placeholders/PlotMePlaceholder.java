/*
 * Publishes a "plotme" placeholder group in which every keyword returns the string that
 * PlotMePlaceholders.resolvePlaceholder gives for that keyword and the asking player. The
 * constructor does all the work in one pass. It sets the plugin condition and the descriptive
 * metadata, adds each keyword with its replacer, and then registers the group. Nothing is cached
 * here, so each lookup goes straight to the hook.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.hook.PlotMePlaceholders;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Placeholder group "plotme" whose keywords all read the player's current PlotMe plot through
 * PlotMePlaceholders.
 */
public class PlotMePlaceholder extends Placeholder {
	/**
	 * The group name "plotme" is the prefix that every keyword below starts with, and
	 * registerPlaceHolder(this) runs only after every keyword has been added.
	 */
	public PlotMePlaceholder(Plugin plugin) {
		super(plugin, "plotme");
		// Registration depends on the PlotMe plugin being present, because every replacer calls
		// into PlotMePlaceholders.
		addCondition(PlaceholderCondition.PLUGIN, "PlotMe");
		setDescription("PlotMe");
		setPluginURL("http://www.spigotmc.org/resources/plotme-official.2131/");
		// Each replacer forwards its own keyword unchanged, so the registered keyword string is
		// also the key that PlotMePlaceholders.resolvePlaceholder switches on. Renaming one here without matching
		// the hook breaks that value.
		addPlaceholder("plotme_currentplot_id", "PlotMe plot you are currently in ID",
				new OnlinePlaceholderReplacer<String>(String.class) {

					// All the replacers in this constructor have the same body, so they differ
					// only in the keyword string they are registered under.
					@Override
					public String getResult(String keyword, Player player) {
						// The value is passed through as returned, so any formatting, and any null
						// or empty result, comes entirely from PlotMePlaceholders.
						return PlotMePlaceholders.resolvePlaceholder(keyword, player);
					}
				});
		addPlaceholder("plotme_currentplot_owner", "PlotMe plot you are currently in owner name",
				new OnlinePlaceholderReplacer<String>(String.class) {

					@Override
					public String getResult(String keyword, Player player) {
						return PlotMePlaceholders.resolvePlaceholder(keyword, player);
					}
				});
		addPlaceholder("plotme_currentplot_finisheddate",
				"PlotMe plot you are currently in finished date", new OnlinePlaceholderReplacer<String>(String.class) {

					@Override
					public String getResult(String keyword, Player player) {
						return PlotMePlaceholders.resolvePlaceholder(keyword, player);
					}
				});
		addPlaceholder("plotme_currentplot_allowedcount",
				"PlotMe plot you are currently in allowed count", new OnlinePlaceholderReplacer<String>(String.class) {

					@Override
					public String getResult(String keyword, Player player) {
						return PlotMePlaceholders.resolvePlaceholder(keyword, player);
					}
				});
		addPlaceholder("plotme_currentplot_deniedcount", "PlotMe plot you are currently in denied count",
				new OnlinePlaceholderReplacer<String>(String.class) {

					@Override
					public String getResult(String keyword, Player player) {
						return PlotMePlaceholders.resolvePlaceholder(keyword, player);
					}
				});
		addPlaceholder("plotme_currentplot_currentbid", "PlotMe plot you are currently in current bid",
				new OnlinePlaceholderReplacer<String>(String.class) {

					@Override
					public String getResult(String keyword, Player player) {
						return PlotMePlaceholders.resolvePlaceholder(keyword, player);
					}
				});
		addPlaceholder("plotme_currentplot_customprice", "PlotMe plot you are currently in custom price",
				new OnlinePlaceholderReplacer<String>(String.class) {

					@Override
					public String getResult(String keyword, Player player) {
						return PlotMePlaceholders.resolvePlaceholder(keyword, player);
					}
				});
		addPlaceholder("plotme_currentplot_expireddate", "PlotMe plot you are currently in expired date",
				new OnlinePlaceholderReplacer<String>(String.class) {

					@Override
					public String getResult(String keyword, Player player) {
						return PlotMePlaceholders.resolvePlaceholder(keyword, player);
					}
				});
		// The description phrasing varies between entries, but only the keyword string takes part
		// in resolving the value.
		addPlaceholder("plotme_currentplot_isallowed", "PlotMe plot you are currently in are you allowed",
				new OnlinePlaceholderReplacer<String>(String.class) {

					@Override
					public String getResult(String keyword, Player player) {
						return PlotMePlaceholders.resolvePlaceholder(keyword, player);
					}
				});
		// This entry's description is split across two lines only for length, and it registers the
		// same way as the others.
		addPlaceholder("plotme_currentplot_playersinplot",
				"PlotMe plot you are currently in amount of players in plot",
				new OnlinePlaceholderReplacer<String>(String.class) {

					@Override
					public String getResult(String keyword, Player player) {
						return PlotMePlaceholders.resolvePlaceholder(keyword, player);
					}
				});
		addPlaceholder("plotme_currentplot_isforsale", "PlotMe plot you are currently in is for sale",
				new OnlinePlaceholderReplacer<String>(String.class) {

					@Override
					public String getResult(String keyword, Player player) {
						return PlotMePlaceholders.resolvePlaceholder(keyword, player);
					}
				});
		// Registering here, after the last addPlaceholder, hands over the group with all of its
		// keywords and its condition already set.
		registerPlaceHolder(this);
	}

	/**
	 * There is nothing to set up here, since PlotMePlaceholders is called statically on each lookup.
	 */
	@Override
	public void initialize() {
	}
}
