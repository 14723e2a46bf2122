/*
 * Exposes data from the plugin registered as "MineCrates" under the "minecrates" key, gated by a
 * PLUGIN condition on that name. The constructor adds one offline Integer entry and twelve
 * per-location "currentarea" entries, then registers itself. initialize later resolves the plugin
 * instance, which the replacers read through getMineCrates, so that accessor returns null until
 * initialize has run.
 */
package be.velledex.tabcore.placeholders;

import me.clip.minecrates.MineCrates;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class MineCratesPlaceholder extends Placeholder {

	/**
	 * Holds the most recently constructed instance; each constructor call overwrites it through
	 * setInstance.
	 */
	private static MineCratesPlaceholder instance = null;

	public MineCratesPlaceholder(Plugin plugin) {
		super(plugin, "minecrates");
		// Set before any replacer is created, so the static reference already points at this
		// object while the entries below are built.
		setInstance(this);
		addCondition(Placeholder.PlaceholderCondition.PLUGIN, "MineCrates");
		setDescription("MineCrates");
		setPluginURL("https://www.spigotmc.org/resources/minecrates.4685/");
		addOfflinePlaceholder("minecrates_effect_particlerange", "MineCrates effect particle range", false,
				new MineCratesEffectParticleRangeReplacer(this, Integer.class));

		// Unlike the particle-range entry, the area entries go through addPlaceholder, which takes
		// no boolean argument.
		addPlaceholder("minecrates_currentarea_rawname", "MineCrates current area at location raw name",
				new MineCratesAreaRawNameReplacer(this, String.class));

		addPlaceholder("minecrates_currentarea_name", "MineCrates current area at location name",
				new MineCratesAreaNameReplacer(this, String.class));

		addPlaceholder("minecrates_currentarea_permission", "MineCrates current area at location permission",
				new MineCratesAreaPermissionReplacer(this, String.class));

		// Class tokens follow the reported type: String for names and permission, Boolean for
		// flags, Integer for counter and threshold, Double for drop chance.
		addPlaceholder("minecrates_currentarea_checkandhandlecounter",
				"MineCrates current area at location check and handle counter",
				new MineCratesAreaCheckAndHandleCounterReplacer(this, Boolean.class));

		addPlaceholder("minecrates_currentarea_hasalternateareas",
				"MineCrates current area at location has alterante areas",
				new MineCratesAreaHasAlternateAreasReplacer(this, Boolean.class));

		addPlaceholder("minecrates_currentarea_haspermission",
				"MineCrates current area at location has permission",
				new MineCratesAreaHasPermissionReplacer(this, Boolean.class));

		addPlaceholder("minecrates_currentarea_hasrewardlistloaded",
				"MineCrates current area at location has reward list loaded",
				new MineCratesAreaHasRewardListLoadedReplacer(this, Boolean.class));

		addPlaceholder("minecrates_currentarea_removefromareamap",
				"MineCrates current area at location remove area map",
				new MineCratesAreaRemoveFromAreaMapReplacer(this, Boolean.class));

		addPlaceholder("minecrates_currentarea_usepermission",
				"MineCrates current area at location use permission",
				new MineCratesAreaUsePermissionReplacer(this, Boolean.class));
		addPlaceholder("minecrates_currentarea_counter", "MineCrates current area at location counter",
				new MineCratesAreaCounterReplacer(this, Integer.class));
		addPlaceholder("minecrates_currentarea_threshold", "MineCrates current area at location threshold",
				new MineCratesAreaThresholdReplacer(this, Integer.class));
		addPlaceholder("minecrates_currentarea_dropchance", "MineCrates current area at location drop chance",
				new MineCratesAreaDropChanceReplacer(this, Double.class));
		registerPlaceHolder(this);
	}

	public static void setInstance(MineCratesPlaceholder instance) {
		MineCratesPlaceholder.instance = instance;
	}

	@Override
	public void initialize() {
		// getPlugin returns null when no plugin of that name is loaded, and the cast passes null
		// through, leaving the field null. A plugin under that name of another class makes the
		// cast throw ClassCastException.
		minecrates = (MineCrates) Bukkit.getPluginManager().getPlugin("MineCrates");
	}

	// Gives the replacer classes access to the MineCrates plugin
	static MineCrates getMineCrates(MineCratesPlaceholder placeholder) {
		return placeholder.minecrates;
	}

	private MineCrates minecrates = null;
}
