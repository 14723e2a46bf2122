/*
 * Registers the "multiverse" placeholder group with a plugin condition on Multiverse-Core, holding
 * the single mv_worldalias placeholder, which returns String values.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.hook.MultiverseHook;

import org.bukkit.plugin.Plugin;

/**
 * Multiverse placeholders
 *
 */
public class MultiversePlaceholder extends Placeholder {

	public MultiversePlaceholder(Plugin plugin) {
		super(plugin, "multiverse");
		addCondition(PlaceholderCondition.PLUGIN, "Multiverse-Core");
		setDescription("Multiverse_Core");
		setPluginURL("http://dev.bukkit.org/bukkit-plugins/multiverse-core/");
		addPlaceholder("mv_worldalias", "Multiverse world alias where the player is in",
				new MultiverseWorldAliasPlaceholder(this, String.class));
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
		MultiverseHook.setup(getPlugin(), false);
		MultiverseHook.init();
	}
}
