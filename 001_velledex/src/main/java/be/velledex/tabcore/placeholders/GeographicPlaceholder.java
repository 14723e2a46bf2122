/*
 * Resolves a player's country name, country code and city from the IP address of their connection.
 * initialize prepares the database file, updates it through GeoDatabaseLoader, and only then
 * builds the shared lookup field that every replacer reads. Until that succeeds, the lookup is
 * null and all three placeholders give "N/A". A lookup that finds no match gives empty text
 * instead.
 */
package be.velledex.tabcore.placeholders;

import java.net.InetSocketAddress;

import be.velledex.tabcore.geoip.GeoIpLookup;
import be.velledex.tabcore.geoip.database.GeoDatabaseFile;
import be.velledex.tabcore.geoip.model.GeoCity;
import be.velledex.tabcore.geoip.model.GeoCountry;
import be.velledex.tabcore.updater.GeoDatabaseLoader;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * GeographicPlaceholder
 * 
 */
public class GeographicPlaceholder extends Placeholder {
	/**
	 * Geolocation lookup
	 */
	private GeoIpLookup lookup = null;

	/**
	 * Constructor
	 * 
	 * @param plugin
	 *            TabCore
	 */
	public GeographicPlaceholder(Plugin plugin) {
		super(plugin, "geographic");
		setDescription("Geographical placeholders");

		addPlaceholder("country", "Country based on IP",
				new OnlinePlaceholderReplacer<String>(String.class) {

					@Override
					public String getResult(String arg, Player player) {
						// Separates two cases: an unavailable lookup returns "N/A", while an
						// address with no country match returns empty text.
						InetSocketAddress address = player.getAddress();
						if (lookup == null)
							return "N/A";
						GeoCountry response = lookup.getCountry(address
								.getAddress());
						if (response == null)
							return "";
						return response.getName(); // Get the full name

					}

				});
		// Follows the same path as the country placeholder but returns the code rather than the
		// full name.
		addPlaceholder("countrycode", "2 letter country code based on IP",
				new OnlinePlaceholderReplacer<String>(String.class) {

					@Override
					public String getResult(String arg, Player player) {
						InetSocketAddress address = player.getAddress();
						if (lookup == null)
							return "N/A";
						GeoCountry response = lookup.getCountry(address
								.getAddress());
						if (response == null)
							return "";
						return response.getCode(); // Get the code

					}

				});
		addPlaceholder("city", "City based on IP",
				new OnlinePlaceholderReplacer<String>(String.class) {

					@Override
					public String getResult(String arg, Player player) {
						InetSocketAddress address = player.getAddress();
						if (lookup == null)
							return "N/A";
						GeoCity city = lookup.getCity(address.getAddress());
						if (city == null)
							return "";
						// A city that is found may still have a null name, and that case also
						// yields empty text.
						return city.name == null ? "" : city.name;
					}

				});
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
		// The lookup is built only after updateDatabases returns. If creating or updating the file
		// throws, the catch leaves lookup null and the placeholders keep showing "N/A".
		try {
			GeoDatabaseFile databaseFile = new GeoDatabaseFile(plugin);
			GeoDatabaseLoader.updateDatabases(databaseFile);
			lookup = new GeoIpLookup(databaseFile);
		} catch (Exception e) {
			// The lookup stays null, so the placeholders show "N/A"
		}

	}
}
