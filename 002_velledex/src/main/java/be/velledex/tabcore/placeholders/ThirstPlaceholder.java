/*
 * Adds one placeholder that reports an online player's thirst level from the Thirst plugin. The
 * plugin instance is only looked up in initialize, and the replacer reads the field directly, so
 * initialize must run before any result is requested.
 */
package be.velledex.tabcore.placeholders;

import com.hmmcrunchy.thirst.Thirst;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Thirst Placeholders (http://www.spigotmc.org/resources/thirst.3316/)
 */
public class ThirstPlaceholder extends Placeholder {
	private Thirst thirst = null;

	public ThirstPlaceholder(Plugin plugin) {
		super(plugin, "thirst");
		addCondition(PlaceholderCondition.PLUGIN, "Thirst");
		setDescription("Thrist plugin (http://www.spigotmc.org/resources/thirst.3316/)");
		addPlaceholder("thirst_thirst", "Thirst - thirst level", new OnlinePlaceholderReplacer() {

			@Override
			public String getResult(String c, Player player) {
				return String.valueOf(thirst.checkthirst(player));
			}
		});
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
		thirst = (Thirst) Bukkit.getPluginManager().getPlugin("Thirst");
	}
}
