/*
 * Builds the Plotz placeholder group: one offline placeholder for a player's plot count and a set
 * of online placeholders for the plot at the player's current location. Each placeholder is backed
 * by its own replacer, which is handed this object. The online replacers share one pattern: look
 * up the plot at the player's location, then read one field from it, or return the default output
 * when there is no plot.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Location;
import org.bukkit.plugin.Plugin;

public class PlotzPlaceholder extends Placeholder {
	public PlotzPlaceholder(Plugin plugin) {
		super(plugin, "plotz");
		// Ties the group to a PLUGIN condition named Plotz; every replacer registered below calls
		// the static Plotz API.
		addCondition(Placeholder.PlaceholderCondition.PLUGIN, "Plotz");
		this.setDescription("Plotz");
		this.setPluginURL("www.spigotmc.org/resources/release-plotz.1145/");
		this.addOfflinePlaceholder("plotz_amount", "Plotz - amount of plots by player", true,
				new PlotzAmountReplacer(this, String.class));
		// Each of these online replacers gets an empty default output. Their resolve methods cast
		// that value to String and return it when the player stands outside every plot, so it must
		// stay a String.
		this.addPlaceholder("plotz_currentplot_owner", "Plotz - plot at location owner",
				new PlotzOwnerReplacer(this, String.class).setDefaultOutput(""));
		this.addPlaceholder("plotz_currentplot_owneruuid", "Plotz - plot at location owner uuid",
				new PlotzOwnerUuidReplacer(this, String.class).setDefaultOutput(""));
		this.addPlaceholder("plotz_currentplot_bid", "Plotz - plot at location BID",
				new PlotzBidReplacer(this, String.class).setDefaultOutput(""));
		this.addPlaceholder("plotz_currentplot_expdate", "Plotz - plot at location expiration date",
				new PlotzExpirationDateReplacer(this, String.class).setDefaultOutput(""));
		this.addPlaceholder("plotz_currentplot_homenumber", "Plotz - plot at location home number",
				new PlotzHomeNumberReplacer(this, String.class).setDefaultOutput(""));
		this.addPlaceholder("plotz_currentplot_idx", "Plotz - plot at location idx",
				new PlotzIdXReplacer(this, String.class).setDefaultOutput(""));
		this.addPlaceholder("plotz_currentplot_idz", "Plotz - plot at location idz",
				new PlotzIdZReplacer(this, String.class).setDefaultOutput(""));
		this.addPlaceholder("plotz_currentplot_lastseen", "Plotz - plot at location lastseen (Unix time)",
				new PlotzLastSeenReplacer(this, String.class).setDefaultOutput(""));
		this.addPlaceholder("plotz_currentplot_likes", "Plotz - plot at location likes",
				new PlotzLikesReplacer(this, String.class).setDefaultOutput(""));
		this.addPlaceholder("plotz_currentplot_saleprice", "Plotz - plot at location sale price",
				new PlotzSalePriceReplacer(this, String.class).setDefaultOutput(""));
		this.addPlaceholder("plotz_currentplot_timeleft", "Plotz - plot at location time left",
				new PlotzTimeLeftReplacer(this, String.class).setDefaultOutput(""));
		this.addPlaceholder("plotz_currentplot_biome", "Plotz - plot at location biome",
				new PlotzBiomeReplacer(this, String.class).setDefaultOutput(""));
		// The home replacer declares Location as its return type and sets no default output,
		// because it returns a Location, or null when there is no plot.
		this.addPlaceholder("plotz_currentplot_home", "Plotz - plot at location , home",
				new PlotzHomeReplacer(this, Location.class));
		this.addPlaceholder("plotz_currentplot_maxbid", "Plotz - plot at location max bid",
				new PlotzMaxBidReplacer(this, String.class).setDefaultOutput(""));
		this.addPlaceholder("plotz_currentplot_name", "Plotz - plot at location name",
				new PlotzNameReplacer(this, String.class).setDefaultOutput(""));
		this.addPlaceholder("plotz_currentplot_players", "Plotz - plot at location , players on plot",
				new PlotzPlayersReplacer(this, String.class).setDefaultOutput(""));
		// Registration happens after every placeholder has been added, so the group is registered
		// already complete.
		registerPlaceHolder(this);
	}

	/**
	 * Nothing is left for initialization, because the constructor builds all the placeholders.
	 */
	@Override
	public void initialize() {
	}
}
