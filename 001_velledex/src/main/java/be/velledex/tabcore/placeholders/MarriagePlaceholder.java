/*
 * Registers five Marriage plugin keys (partner, married flag and home X, Y and Z) and keeps the
 * Marriage plugin instance that their replacers read. The constructor adds the plugin condition
 * and the keys, then registers itself. The instance is set only in initialize, and the replacers
 * reach it through the static getMarriage accessor.
 */
package be.velledex.tabcore.placeholders;

import com.lenis0012.bukkit.marriage2.Marriage;

import org.bukkit.plugin.Plugin;

import be.velledex.tabcore.hook.PluginRegistry;

public class MarriagePlaceholder extends Placeholder {
	/**
	 * This field is null until initialize runs, and each replacer dereferences it through
	 * getMarriage.
	 */
	private Marriage marriage = null;

	public MarriagePlaceholder(Plugin plugin) {
		super(plugin, "marriage");
		this.addCondition(Placeholder.PlaceholderCondition.PLUGIN, "Marriage");
		this.setDescription("Marriage");
		this.setPluginURL("http://dev.bukkit.org/bukkit-plugins/marriage/");
		addPlaceholder("marriage_partner", "Marriage Reloaded partner",
				new MarriagePartnerPlaceholder(this, String.class));
		addPlaceholder("marriage_married", "Marriage Reloaded is married",
				new MarriagePlaceholderIsMarried(this, String.class));
		addPlaceholder("marriage_home_x", "Marriage Reloaded home X location",
				new MarriageHomeXPlaceholder(this, String.class));
		addPlaceholder("marriage_home_y", "Marriage Reloaded home Y location",
				new MarriageHomeYPlaceholder(this, String.class));
		addPlaceholder("marriage_home_z", "Marriage Reloaded home Z location",
				new MarriageHomeZPlaceholder(this, String.class));
		this.registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
		// The plugin is looked up by name through PluginRegistry and cast to Marriage.
		marriage = (Marriage) PluginRegistry.getPlugin("Marriage");
	}

	/**
	 * This static accessor exposes the private field to the replacer classes in the same package.
	 * It returns null if called before initialize.
	 */
	static Marriage getMarriage(MarriagePlaceholder placeholder) {
		return placeholder.marriage;
	}
}
