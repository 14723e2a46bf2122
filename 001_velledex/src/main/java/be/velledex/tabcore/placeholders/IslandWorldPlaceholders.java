/*
 * Registers the IslandWorld-backed placeholder set under the key islandworld, gated on the
 * IslandWorld plugin being present. The constructor builds one replacer per placeholder, each
 * given this object and the result type it declares, then hands the finished set to
 * registerPlaceHolder. Twelve placeholders go in through addOfflinePlaceholder and take an
 * OfflinePlayer, while the two can-build ones use addPlaceholder because their replacers read the
 * online player's current location. The with-party and without-party pairs differ only in the
 * boolean their replacers pass to the IslandWorld API.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.plugin.Plugin;

/**
 * IslandWorld placeholders
 */
public class IslandWorldPlaceholders extends Placeholder {

	/**
	 * The Island World Placeholders constructor
	 * 
	 * @param plugin
	 *            plugin
	 */
	public IslandWorldPlaceholders(Plugin plugin) {
		super(plugin, "islandworld");
		// The PLUGIN condition names the plugin this set depends on; every replacer below calls
		// IslandWorldApi, so none of them can resolve without it.
		addCondition(Placeholder.PlaceholderCondition.PLUGIN, "IslandWorld");
		this.setDescription("IslandWorld");
		this.setPluginURL("https://www.spigotmc.org/resources/island-world-skyblock-replacement.2757/");
		// All twelve offline entries pass true for the third argument, where the Java set passes
		// false for each of its entries.
		addOfflinePlaceholder(
				"islandworld_points_withparty",
				"IslandWorld points with a party [USE AT OWN RISK, MAY NOT BE ACCURATE]",
				true, new PointsWithPartyReplacer(this, Long.class));
		addOfflinePlaceholder(
				"islandworld_points_withoutparty",
				"IslandWorld points without a party [USE AT OWN RISK, MAY NOT BE ACCURATE]",
				true, new PointsWithoutPartyReplacer(this, Long.class));
		addOfflinePlaceholder(
				"islandworld_members_withparty",
				"IslandWorld members with a party", true,
				new MembersWithPartyReplacer(this, String[].class));
		addOfflinePlaceholder(
				"islandworld_members_withoutparty",
				"IslandWorld members without a party", true,
				new MembersWithoutPartyReplacer(this, String[].class));
		addOfflinePlaceholder(
				"islandworld_island_locx_withoutparty",
				"IslandWorld island X position without a party",
				true,
				new LocXWithoutPartyReplacer(this, Integer.class));
		addOfflinePlaceholder(
				"islandworld_island_locy_withoutparty",
				"IslandWorld island Y position without a party",
				true,
				new LocYWithoutPartyReplacer(this, Integer.class));
		addOfflinePlaceholder(
				"islandworld_island_locz_withoutparty",
				"IslandWorld island Z position without a party",
				true,
				new LocZWithoutPartyReplacer(this, Integer.class));
		addOfflinePlaceholder(
				"islandworld_island_locx_withparty",
				"IslandWorld island X position with a party", true,
				new LocXWithPartyReplacer(this, Integer.class));
		addOfflinePlaceholder(
				"islandworld_island_locy_withparty",
				"IslandWorld island Y position with a party", true,
				new LocYWithPartyReplacer(this, Integer.class));
		addOfflinePlaceholder(
				"islandworld_island_locz_withparty",
				"IslandWorld island Z position with a party", true,
				new LocZWithPartyReplacer(this, Integer.class));
		addOfflinePlaceholder("islandworld_hasisland",
				"IslandWorld player has island", true, new HasIslandReplacer(
						this, Boolean.class));
		addOfflinePlaceholder("islandworld_ishelping",
				"IslandWorld player is helping island", true,
				new IsHelpingIslandReplacer(this, Boolean.class));

		addPlaceholder("islandworld_canbuild_withoutparty",
				"IslandWorld player can build here without a party",
				new CanBuildWithoutPartyReplacer(this, Boolean.class));
		addPlaceholder("islandworld_canbuild_withparty",
				"IslandWorld player can build here with a party",
				new CanBuildWithPartyReplacer(this, Boolean.class));
		// Registration comes last so every placeholder added above is part of the set when it is
		// registered.
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {

	}
}
