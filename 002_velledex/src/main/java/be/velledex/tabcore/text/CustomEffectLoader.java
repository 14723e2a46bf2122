/*
 * Rebuilds the set of text-effect tags. The tag list is emptied, a fixed list of built-in tags is
 * constructed, and then custom tags are created from the "effects" section of a config file. Each
 * custom effect key gives a lowercased label, its text lines and a map of named arguments. The
 * loaded config file is held in a static field that other code can read or replace.
 */
package be.velledex.tabcore.text;

import be.velledex.tabcore.messages.ConsoleMessenger;
import be.velledex.tabcore.data.ConfigFile;
import be.velledex.tabcore.functions.BlinkTag;
import be.velledex.tabcore.functions.ColorsTag;
import be.velledex.tabcore.functions.CustomTag;
import be.velledex.tabcore.functions.DelayTag;
import be.velledex.tabcore.functions.ForTag;
import be.velledex.tabcore.functions.LengthTag;
import be.velledex.tabcore.functions.LowercaseTag;
import be.velledex.tabcore.functions.LpadTag;
import be.velledex.tabcore.tags.functions.CharMapFunction;
import be.velledex.tabcore.functions.RainbowTag;
import be.velledex.tabcore.functions.RepeatTag;
import be.velledex.tabcore.functions.ReverseTag;
import be.velledex.tabcore.functions.RoundTag;
import be.velledex.tabcore.functions.RpadTag;
import be.velledex.tabcore.functions.ScriptTag;
import be.velledex.tabcore.functions.ScrollTag;
import be.velledex.tabcore.tags.functions.ScrollV2Function;
import be.velledex.tabcore.tags.functions.SubstringFunction;
import be.velledex.tabcore.functions.Tag;
import be.velledex.tabcore.tags.functions.TrimFunction;
import be.velledex.tabcore.tags.functions.UppercaseFunction;
import be.velledex.tabcore.tags.functions.WaveFunction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.Plugin;

public class CustomEffectLoader {
	// Configuration
	private static ConfigFile config = null;

	/**
	 * Register the custom effects
	 * 
	 * @param plugin
	 *            Plugin
	 */
	public static void register(final Plugin plugin) {
		// Emptying the list first means a repeated call starts from nothing instead of adding
		// duplicates.
		Tag.getTags().clear();
		// Register core custom effects
		new RepeatTag();
		new DelayTag();
		new ScriptTag();
		new TrimFunction();
		new LengthTag();
		new ForTag();
		new RoundTag();
		new SubstringFunction();
		new UppercaseFunction();
		new RainbowTag();
		new BlinkTag();
		new WaveFunction();
		new ScrollTag();
		new ScrollV2Function();
		new ReverseTag();
		new LowercaseTag();
		new LpadTag();
		new RpadTag();
		new CharMapFunction();
		new ColorsTag();
		// Custom effects load after the built-in tags.
		loadEffects(plugin);
	}

	private static void loadEffects(Plugin plugin) {
		try {
			// The static config is replaced on every load.
			setConfig(new ConfigFile(plugin, "effects", "customeffects"));
			ConfigurationSection section = getConfig().getConfig().getConfigurationSection("effects");

			// A missing "effects" section leaves only the built-in tags.
			if (section != null) {
				for (String key : section.getKeys(false)) {
					// Bukkit returns an empty list for a missing text path, so an effect can have
					// zero lines.
					List<String> lines = getConfig().getConfig().getStringList("effects." + key + ".text");
					Map<String, String> arguments = new HashMap<>();
					ConfigurationSection argumentSection = getConfig().getConfig()
							.getConfigurationSection("effects." + key + ".arguments");
					if (argumentSection != null) {
						for (String argKey : argumentSection.getKeys(false)) {
							// Argument values are read as strings. For example, "speed: 2" is
							// stored as "2".
							arguments.put(argKey, argumentSection.getString(argKey));
						}
					}
					// A key "MyGlow" becomes the label "myglow".
					String label = key.toLowerCase();
					ConsoleMessenger.info("Creating new custom effect: " + label);
					ConsoleMessenger.info("\tLines: " + lines.size());
					ConsoleMessenger.info("\tArguments: " + arguments.size());
					new CustomTag(label, lines, arguments);
				}
			}
		} catch (Exception ex) {
			// Any exception stops the loading of the remaining keys. Built-in tags and effects
			// created before the failure remain.
			ex.printStackTrace();
		}
	}

	public static ConfigFile getConfig() {
		return config;
	}

	public static void setConfig(ConfigFile config) {
		CustomEffectLoader.config = config;
	}
}
