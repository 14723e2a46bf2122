/*
 * Declares the PlotMe placeholders about the plot the player is standing in, tied by its condition
 * to the PlotMe plugin being present. Every replacer does the same thing: it hands the full
 * placeholder text and the player to the static resolvePlaceholder of the same-named class in the
 * hook package. That method therefore receives the name and is what tells the placeholders apart.
 * This class only lists the names and descriptions and keeps no state, so initialize is empty.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class PlotMePlaceholders extends Placeholder {

	public PlotMePlaceholders(Plugin plugin) {
		super(plugin, "plotme");
		addCondition(Condition.PLUGIN, "PlotMe");
		setDescription("PlotMe plugin (http://www.spigotmc.org/resources/plotme-official.2131/)");

		// The fully qualified name is required because this class shares its simple name with the
		// hook class; written without the package, the call would refer to this class, which
		// declares no resolvePlaceholder.
		addPlaceholder("plotme_currentplot_id", "PlotMe plot you are currently in ID", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String inputString, Player player) {
				return be.velledex.tabcore.hook.PlotMePlaceholders.resolvePlaceholder(inputString, player);
			}
		});
		// The owner, date, count, bid, price and sale placeholders below differ only in their
		// registered name, which reaches the hook unchanged through inputString.
		addPlaceholder("plotme_currentplot_owner", "PlotMe plot you are currently in owner name",
				new OnlinePlaceholderReplacer() {

					@Override
					public String getResult(String inputString, Player player) {
						return be.velledex.tabcore.hook.PlotMePlaceholders.resolvePlaceholder(inputString, player);
					}
				});

		addPlaceholder("plotme_currentplot_finisheddate", "PlotMe plot you are currently in finished date",
				new OnlinePlaceholderReplacer() {

					@Override
					public String getResult(String inputString, Player player) {
						return be.velledex.tabcore.hook.PlotMePlaceholders.resolvePlaceholder(inputString, player);
					}
				});

		addPlaceholder("plotme_currentplot_allowedcount", "PlotMe plot you are currently in allowed count",
				new OnlinePlaceholderReplacer() {

					@Override
					public String getResult(String inputString, Player player) {
						return be.velledex.tabcore.hook.PlotMePlaceholders.resolvePlaceholder(inputString, player);
					}
				});

		addPlaceholder("plotme_currentplot_deniedcount", "PlotMe plot you are currently in denied count",
				new OnlinePlaceholderReplacer() {

					@Override
					public String getResult(String inputString, Player player) {
						return be.velledex.tabcore.hook.PlotMePlaceholders.resolvePlaceholder(inputString, player);
					}
				});

		addPlaceholder("plotme_currentplot_currentbid", "PlotMe plot you are currently in current bid",
				new OnlinePlaceholderReplacer() {

					@Override
					public String getResult(String inputString, Player player) {
						return be.velledex.tabcore.hook.PlotMePlaceholders.resolvePlaceholder(inputString, player);
					}
				});

		addPlaceholder("plotme_currentplot_customprice", "PlotMe plot you are currently in custom price",
				new OnlinePlaceholderReplacer() {

					@Override
					public String getResult(String inputString, Player player) {
						return be.velledex.tabcore.hook.PlotMePlaceholders.resolvePlaceholder(inputString, player);
					}
				});

		addPlaceholder("plotme_currentplot_expireddate", "PlotMe plot you are currently in expired date",
				new OnlinePlaceholderReplacer() {

					@Override
					public String getResult(String inputString, Player player) {
						return be.velledex.tabcore.hook.PlotMePlaceholders.resolvePlaceholder(inputString, player);
					}
				});

		addPlaceholder("plotme_currentplot_isallowed", "PlotMe plot you are currently in are you allowed",
				new OnlinePlaceholderReplacer() {

					@Override
					public String getResult(String inputString, Player player) {
						return be.velledex.tabcore.hook.PlotMePlaceholders.resolvePlaceholder(inputString, player);
					}
				});

		addPlaceholder("plotme_currentplot_playersinplot",
				"PlotMe plot you are currently in amount of players in plot", new OnlinePlaceholderReplacer() {

					@Override
					public String getResult(String inputString, Player player) {
						return be.velledex.tabcore.hook.PlotMePlaceholders.resolvePlaceholder(inputString, player);
					}
				});

		addPlaceholder("plotme_currentplot_isforsale", "PlotMe plot you are currently in is for sale",
				new OnlinePlaceholderReplacer() {

					@Override
					public String getResult(String inputString, Player player) {
						return be.velledex.tabcore.hook.PlotMePlaceholders.resolvePlaceholder(inputString, player);
					}
				});

		// Registration comes after all eleven names are added.
		registerPlaceHolder(this);
	}

	/**
	 * Nothing to prepare here, because each request goes straight to the static hook method.
	 */
	@Override
	public void initialize() {
	}

}
