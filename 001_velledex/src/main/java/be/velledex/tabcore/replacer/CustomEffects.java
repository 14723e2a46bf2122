/*
 * Resets and refills the tag function registries. init clears the collections from
 * TagFunction.getFunctions() and Tag.getTags(), creates each built-in function object, then reads
 * custom effects from a config file. Each key under "effects" becomes a TemplateFunction built
 * from its "text" lines and its optional "arguments" map. The loaded ConfigFile is kept in a
 * static field that getConfig returns, so that field stays null until init has run.
 */
package be.velledex.tabcore.replacer;

import be.velledex.tabcore.data.ConfigFile;
import be.velledex.tabcore.functions.Tag;
import be.velledex.tabcore.messages.ConsoleMessenger;
import be.velledex.tabcore.tags.functions.BlinkFunction;
import be.velledex.tabcore.tags.functions.CalcFunction;
import be.velledex.tabcore.tags.functions.CenterFunction;
import be.velledex.tabcore.tags.functions.CharMapFunction;
import be.velledex.tabcore.tags.functions.ColorsFunction;
import be.velledex.tabcore.tags.functions.CountdownFunction;
import be.velledex.tabcore.tags.functions.DecisionFunction;
import be.velledex.tabcore.tags.functions.DelayFunction;
import be.velledex.tabcore.tags.functions.EpochConvertFunction;
import be.velledex.tabcore.tags.functions.ForFunction;
import be.velledex.tabcore.tags.functions.GlowFunction;
import be.velledex.tabcore.tags.functions.LeftPadFunction;
import be.velledex.tabcore.tags.functions.LengthFunction;
import be.velledex.tabcore.tags.functions.LowercaseFunction;
import be.velledex.tabcore.tags.functions.OtherPlayerFunction;
import be.velledex.tabcore.tags.functions.ProgressBarFunction;
import be.velledex.tabcore.tags.functions.RainbowFunction;
import be.velledex.tabcore.replacer.functions.RandomFunction;
import be.velledex.tabcore.tags.functions.RepeatFunction;
import be.velledex.tabcore.tags.functions.ReverseFunction;
import be.velledex.tabcore.tags.functions.RightPadFunction;
import be.velledex.tabcore.tags.functions.RoundFunction;
import be.velledex.tabcore.tags.functions.ScrollFunction;
import be.velledex.tabcore.tags.functions.ScrollV2Function;
import be.velledex.tabcore.tags.functions.ScriptFunction;
import be.velledex.tabcore.tags.functions.SingleFunction;
import be.velledex.tabcore.tags.functions.SubstringFunction;
import be.velledex.tabcore.tags.functions.TagFunction;
import be.velledex.tabcore.tags.functions.TemplateFunction;
import be.velledex.tabcore.tags.functions.TrimFunction;
import be.velledex.tabcore.tags.functions.TypewriterFunction;
import be.velledex.tabcore.tags.functions.UppercaseFunction;
import be.velledex.tabcore.tags.functions.UrlFunction;
import be.velledex.tabcore.tags.functions.WaveFunction;
import be.velledex.tabcore.tags.functions.WhenEmptyFunction;
import be.velledex.tabcore.tags.functions.WhenRangeFunction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.Plugin;

public class CustomEffects {
	private static ConfigFile config = null;

	/**
	 * Init tab effects
	 * 
	 * @param plugin
	 *            Plugin
	 */
	public static void init(Plugin plugin) {
		// Unregister existing
		TagFunction.getFunctions().clear();
		// Clearing first means a second init call starts from empty registries instead of keeping
		// entries from the earlier run.
		Tag.getTags().clear();
		// Built-in functions
		new RandomFunction();
		// The created objects are not kept in any variable here; whatever they contribute happens
		// in their own constructors.
		new ProgressBarFunction();
		new RepeatFunction();
		new DelayFunction();
		new CalcFunction();
		new ScriptFunction();
		new TrimFunction();
		new LengthFunction();
		new ForFunction();
		new DecisionFunction();
		new RoundFunction();
		new SubstringFunction();
		new UppercaseFunction();
		new RainbowFunction();
		new GlowFunction();
		new TypewriterFunction();
		new WhenEmptyFunction();
		new WhenRangeFunction();
		new BlinkFunction();
		new WaveFunction();
		new ScrollFunction();
		new ScrollV2Function();
		new ReverseFunction();
		new LowercaseFunction();
		new LeftPadFunction();
		new CenterFunction();
		new RightPadFunction();
		new CharMapFunction();
		new ColorsFunction();
		new CountdownFunction();
		new EpochConvertFunction();
		new OtherPlayerFunction();
		new UrlFunction();
		new SingleFunction();
		// Custom effects are created only after all built-ins, so they are set up last on every
		// init.
		loadCustomEffects(plugin);
	}

	/**
	 * Load the custom effects
	 * 
	 * @param plugin
	 *            Plugin
	 */
	private static void loadCustomEffects(Plugin plugin) {
		try {
			// The file is stored before reading because the following lines reach it through
			// getConfig().
			setConfig(new ConfigFile(plugin, "effects", "customeffects"));
			ConfigurationSection sc = getConfig().getConfiguration()
					.getConfigurationSection("effects");
			// A missing "effects" section gives null, so no custom effects are created and no
			// error is raised.
			if (sc != null) {
				for (String key : sc.getKeys(false)) {
					// Bukkit returns an empty list when the text path is missing, so an effect
					// without lines is still created, with zero lines.
					List<String> text = getConfig().getConfiguration().getStringList(
							"effects." + key + ".text");
					Map<String, String> arguments = new HashMap<String, String>();
					ConfigurationSection subSc = getConfig().getConfiguration()
							.getConfigurationSection(
									"effects." + key + ".arguments");
					// Arguments are optional; without that section the map stays empty.
					if (subSc != null) {
						for (String args : subSc.getKeys(false)) {
							arguments.put(args, subSc.getString(args));
						}
					}
					// The key is lowercased only after the paths above are read, so
					// effects.MyEffect is read with its original case but created under the name
					// myeffect.
					key = key.toLowerCase();
					ConsoleMessenger.debug("Creating new custom effect: " + key);
					ConsoleMessenger.debug("\tLines: " + text.size());
					ConsoleMessenger.debug("\tArguments: " + arguments.size());
					new TemplateFunction(key, text, arguments);
				}
			}
		} catch (Exception ex) {
			// Any exception stops the loop, so effects after the failing one are skipped while
			// built-ins and earlier custom effects remain.
			ex.printStackTrace();
		}
	}

	public static ConfigFile getConfig() {
		return config;
	}

	public static void setConfig(ConfigFile config) {
		CustomEffects.config = config;
	}
}
