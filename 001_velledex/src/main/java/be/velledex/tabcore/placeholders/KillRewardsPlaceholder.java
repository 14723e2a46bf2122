/*
 * Defines the "killrewards" group, which requires the KillRewards plugin to be loaded. It adds two
 * Integer placeholders, level and points, each backed by a replacer that queries the KillRewards
 * API, then registers itself. initialize does nothing.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.plugin.Plugin;

public class KillRewardsPlaceholder extends Placeholder {

	public KillRewardsPlaceholder(Plugin plugin) {
		super(plugin, "killrewards");
		this.addCondition(PlaceholderCondition.PLUGIN, "KillRewards");
		this.setDescription("KillRewards");
		this.setPluginURL("http://www.spigotmc.org/resources/killrewards-sale_until_1-6-2015-redstonepvp-style.7013/");
		this.addPlaceholder("killrewards_level", "KillRewards level",
				new KillRewardsLevelReplacer(this, Integer.class));
		this.addPlaceholder("killrewards_points", "KillRewards points",
				new KillRewardsPointsReplacer(this, Integer.class));
		this.registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
	}

}
