/*
 * Builds the placeholder group for Autorank and holds the hook object its replacers share. The two
 * play-time keys go through addOfflinePlaceholder with true, while the other three use
 * addPlaceholder with replacers that need an online Player. initialize later looks up the hook in
 * PluginRegistry, and each replacer reads it through getAutorank on every call.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.hook.PluginRegistry;
import me.armar.plugins.autorank.Autorank;

import org.bukkit.plugin.Plugin;

public class AutorankPlaceholder extends Placeholder {

	/**
	 * Stays null until initialize runs, so replacers resolved before that have no hook to call.
	 */
	private Autorank autorank = null;

	public AutorankPlaceholder(Plugin main) {
		super(main, "autorank");

		addCondition(PlaceholderCondition.PLUGIN, "Autorank");
		setDescription("AutoRank");
		setPluginURL("http://dev.bukkit.org/bukkit-plugins/autorank/");

		// [AUTORANK VARIABLES]
		addOfflinePlaceholder("autorank_globalplaytime", "AutoRank global play time", true, new GlobalPlayTimeReplacer(this, Integer.class));
		addOfflinePlaceholder("autorank_localplaytime", "AutoRank local play time", true, new LocalPlayTimeReplacer(this, Integer.class));
		addPlaceholder("autorank_nextrankupgroup", "AutoRank next rankup group", new NextRankupGroupReplacer(this, String.class));
		addPlaceholder("autorank_primarygroup", "AutoRank primary group", new PrimaryGroupReplacer(this, String.class));
		addPlaceholder("autorank_playertime", "AutoRank player time", new PlayerTimeReplacer(this, Integer.class));
		// [AUTORANK VARIABLES]

		registerPlaceHolder(this);

	}

	@Override
	public void initialize() {
		autorank = (Autorank) PluginRegistry.getHook("Autorank");
	}

	/**
	 * Static package-level accessor, so the replacers reach the hook without a public getter.
	 */
	static Autorank getAutorank(AutorankPlaceholder placeholder) {
		return placeholder.autorank;
	}
}
