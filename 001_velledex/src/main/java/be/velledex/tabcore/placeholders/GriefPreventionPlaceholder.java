/*
 * Builds the "griefprevention" placeholder group and ties it to the GriefPrevention plugin. It
 * then adds eight online placeholders that inspect the claim at the player's current location and
 * five offline ones that read stored per-player data. Each is backed by a replacer object given a
 * reference back to this group and a result type of Integer, Boolean or String. The group
 * registers itself last in the constructor, once every placeholder has been added.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.plugin.Plugin;

/**
 * GriefPrevention plugin placeholders
 */
public class GriefPreventionPlaceholder extends Placeholder {

	/**
	 * Create GriefPrevention placeholder
	 * 
	 * @param plugin
	 *            Plugin
	 */
	public GriefPreventionPlaceholder(Plugin plugin) {
		super(plugin, "griefprevention");
		// The condition names the GriefPrevention plugin, since every replacer here calls its
		// static instance directly.
		addCondition(Placeholder.PlaceholderCondition.PLUGIN, "GriefPrevention");
		setDescription("GriefPrevention");
		setPluginURL("http://www.spigotmc.org/resources/griefprevention.1884/");
		// Online
		addPlaceholder("griefprevention_currentclaim_area",
				"GriefPrevention current claim area",
				new ClaimAreaPlaceholder(this, Integer.class));
		addPlaceholder("griefprevention_currentclaim_height",
				"GriefPrevention current claim height",
				new ClaimHeightPlaceholder(this, Integer.class));
		addPlaceholder("griefprevention_currentclaim_width",
				"GriefPrevention current claim width",
				new ClaimWidthPlaceholder(this, Integer.class));
		addPlaceholder(
				"griefprevention_currentclaim_areexplosivesallowed",
				"GriefPrevention current claim are explosives allowed",
				new ExplosivesAllowedPlaceholder(this, Boolean.class));
		addPlaceholder("griefprevention_currentclaim_doorsopen",
				"GriefPrevention current claim are doors open",
				new DoorsOpenPlaceholder(this, Boolean.class));
		addPlaceholder("griefprevention_currentclaim_indatastore",
				"GriefPrevention current claim is in data store",
				new InDataStorePlaceholder(this, Boolean.class));
		addPlaceholder("griefprevention_currentclaim_isadminclaim",
				"GriefPrevention current claim is admin claim",
				new AdminClaimPlaceholder(this, Boolean.class));
		// OwnerNamePlaceholder returns this empty default when the player stands outside any
		// claim, instead of a null name.
		addPlaceholder("griefprevention_currentclaim_ownername",
				"GriefPrevention current claim owner name",
				new OwnerNamePlaceholder(this, String.class).setDefaultOutput(""));
		// Offline
		addOfflinePlaceholder("griefprevention_claims",
				"GriefPrevention claims", true, new ClaimsPlaceholder(this,
						Integer.class));
		addOfflinePlaceholder("griefprevention_spamcount",
				"GriefPrevention spam count", true, new SpamCountPlaceholder(
						this, Integer.class));
		addOfflinePlaceholder("griefprevention_bonusclaims",
				"GriefPrevention bonus claims", true,
				new BonusClaimsPlaceholder(this, Integer.class));
		addOfflinePlaceholder("griefprevention_accruedclaims",
				"GriefPrevention Accrued claims", true,
				new AccruedClaimsPlaceholder(this, Integer.class));
		addOfflinePlaceholder("griefprevention_remainingclaims",
				"GriefPrevention Remaining claims", true,
				new RemainingClaimsPlaceholder(this, Integer.class));
		// Runs last, after every online and offline placeholder has been added to this group.
		registerPlaceHolder(this);
	}

	/**
	 * Nothing to prepare here: every lookup reads GriefPrevention state at the moment it is
	 * called.
	 */
	@Override
	public void initialize() {
	}
}
