/*
 * Exposes the PvPTimer plugin's remaining protection time and its protected flag as offline player
 * placeholders. The constructor adds both replacers and registers them. initialize fetches the
 * running PvPTimer plugin into the pvpTimer field that both replacers read. Because that field
 * starts as null, initialize must run before any replacer is asked for a result.
 */
package be.velledex.tabcore.placeholders;

import lemon42.PvPTimer.PvPTimer;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

/*
 * PvPTimer placeholder TabCore
 */

public class PvPTimerPlaceholder extends Placeholder {
	/**
	 * PvPTimer reference
	 */
	private PvPTimer pvpTimer = null;

	public PvPTimerPlaceholder(Plugin plugin) {
		super(plugin, "pvptimer");
		this.addCondition(PlaceholderCondition.PLUGIN, "PvPTimer");
		this.addCondition(PlaceholderCondition.CLASS, "lemon42.PvPTimer.PvPTimer");
		this.setDescription("PvPTimer (Original)");
		this.setPluginURL("http://dev.bukkit.org/bukkit-plugins/pvptimer/");

		this.addOfflinePlaceholder("pvptimer_timeleft", "PvPTimer time left", true, new PlaceholderReplacer<Long>(
				Long.class) {
			@Override
			public Long getResult(String playerName, OfflinePlayer offlinePlayer) {
				return pvpTimer.getTimeLeft(offlinePlayer);
			}
		});
		this.addOfflinePlaceholder("pvptimer_isprotected", "PvPTimer is protected (true/false)", true,
				new PlaceholderReplacer<Boolean>(Boolean.class) {

					@Override
					public Boolean getResult(String playerName, OfflinePlayer offlinePlayer) {
						return pvpTimer.isProtected(offlinePlayer);
					}
				});

		this.registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
		// The cast relies on the plugin registered under the name PvPTimer being of the class
		// named in the CLASS condition.
		pvpTimer = ((PvPTimer) Bukkit.getPluginManager().getPlugin("PvPTimer"));
	}
}
