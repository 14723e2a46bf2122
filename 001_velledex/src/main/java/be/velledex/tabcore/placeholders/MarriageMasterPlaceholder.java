/*
 * Registers three MarriageMaster keys, for married flag, heart icon and partner name, and keeps
 * the MarriageMaster plugin instance that their replacers query. The constructor adds the plugin
 * condition and each key with its replacer bound to this instance, then registers itself.
 * initialize must run before any lookup, because until then the plugin field stays null. The
 * package-private static methods let the sibling replacer classes reach the private helpers.
 */
package be.velledex.tabcore.placeholders;

import at.pcgamingfreaks.MarriageMaster.Bukkit.MarriageMaster;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class MarriageMasterPlaceholder extends Placeholder {
	/**
	 * The field stays null until initialize assigns it. Every helper dereferences it.
	 */
	private MarriageMaster marriageMaster = null;

	public MarriageMasterPlaceholder(Plugin plugin) {
		super(plugin, "marriagemaster");
		this.addCondition(Placeholder.PlaceholderCondition.PLUGIN, "MarriageMaster");
		this.setDescription("MarriageMaster");
		this.setPluginURL("http://dev.bukkit.org/bukkit-plugins/marriage-master/");

		// %marriagemaster_ismarried%
		this.addPlaceholder("marriagemaster_ismarried",
				"MarriageMaster is married (true/false)", new MarriageMasterIsMarriedPlaceholder(this, Boolean.class));

		// %marriagemaster_married%
		this.addPlaceholder("marriagemaster_married",
				"MarriageMaster is married (icon)", new MarriageMasterIconPlaceholder(this, String.class));

		// %marriagemaster_partner%
		this.addPlaceholder("marriagemaster_partner", "MarriageMaster partner",
				new MarriageMasterPartnerPlaceholder(this, String.class));

		this.registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
		// The plugin is fetched by name from Bukkit's plugin manager and cast to MarriageMaster,
		// so a plugin registered under that name with a different type would throw
		// ClassCastException.
		marriageMaster = (MarriageMaster) Bukkit.getPluginManager().getPlugin("MarriageMaster");
	}

	private boolean hasPartner(Player p) {
		return marriageMaster.HasPartner(p);
	}

	private String getHeartIcon(Player p) {

		return hasPartner(p) ? "&c\u2665" : "&8\u2665";
	}

	private String getPartnerName(Player p) {
		// The partner check runs first, so the database is queried only for partnered players, and
		// unpartnered players get "".
		if (!hasPartner(p))
			return "";
		String partnerName = marriageMaster.DB.GetPartner(p);
		// A partnered player whose name the database cannot supply also resolves to an empty
		// string rather than null.
		if (partnerName == null)
			return "";
		return partnerName;
	}

	/**
	 * The static forwarders take the instance explicitly so that the package-level replacer
	 * classes can call the private helpers.
	 */
	static boolean hasPartner(MarriageMasterPlaceholder placeholder, Player p) {
		return placeholder.hasPartner(p);
	}

	static String getHeartIcon(MarriageMasterPlaceholder placeholder, Player p) {
		return placeholder.getHeartIcon(p);
	}

	static String getPartnerName(MarriageMasterPlaceholder placeholder, Player p) {
		return placeholder.getPartnerName(p);
	}
}
