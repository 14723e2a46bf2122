/*
 * Exposes Autorank data as placeholders. The constructor declares the Autorank plugin as a
 * condition and registers five replacers, and initialize later fetches the Autorank instance they
 * all read. Two replacers look up play time by the player's UUID and are added as offline
 * placeholders. The other three pass the online Player handle from getPlayer() into the Autorank
 * API.
 */
package be.velledex.tabcore.placeholders;

import me.armar.plugins.autorank.Autorank;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

import be.velledex.tabcore.utils.PluginRegistry;

public class AutorankPlaceholder extends Placeholder {
	/**
	 * Stays null until initialize runs, and every replacer dereferences it, so initialize must
	 * come before any lookup.
	 */
	private Autorank autorank = null;

	public AutorankPlaceholder(Plugin plugin) {
		super(plugin, "autorank");
		this.addCondition(PlaceholderCondition.PLUGIN, "Autorank");
		this.setDescription("AutoRank plugin (http://dev.bukkit.org/bukkit-plugins/autorank/)");
		this.addOfflinePlaceholder("autorank_globalplaytime", "AutoRank global play time", true,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String typedText, OfflinePlayer player) {
						// Numeric play time is turned into text by appending an empty string.
						return autorank.getAPI().getGlobalPlayTime(player.getUniqueId()) + "";
					}
				});
		this.addOfflinePlaceholder("autorank_localplaytime", "AutoRank local play time", true,
				new PlaceholderReplacer() {
					@Override
					public String getResult(String typedText, OfflinePlayer player) {
						return autorank.getAPI().getLocalPlayTime(player.getUniqueId()) + "";
					}
				});
		this.addPlaceholder("autorank_nextrankupgroup", "AutoRank next rankup group", new PlaceholderReplacer() {
			@Override
			public String getResult(String typedText, OfflinePlayer player) {
				// Unlike the UUID lookups above, this uses the online Player handle.
				return autorank.getAPI().getNextRankupGroup(player.getPlayer());
			}
		});
		this.addPlaceholder("autorank_primarygroup", "AutoRank primary group", new PlaceholderReplacer() {
			@Override
			public String getResult(String typedText, OfflinePlayer player) {
				return autorank.getAPI().getPrimaryGroup(player.getPlayer());
			}
		});
		this.addPlaceholder("autorank_playertime", "AutoRank player time", new PlaceholderReplacer() {
			@Override
			public String getResult(String typedText, OfflinePlayer player) {
				return autorank.getAPI().getTimeOfPlayer(player.getPlayer()) + "";
			}
		});
		this.registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
		// Looks the plugin up by name through PluginRegistry and casts it to Autorank.
		autorank = (Autorank) PluginRegistry.getPlugin("Autorank");
	}
}
