/*
 * Provides country, country-code and city placeholders from a player's connection IP. It uses a
 * GeoIpLookup built once in initialize and kept in a field that all three replacers share. Until
 * that lookup exists, and for good if building it fails, every placeholder returns "N/A". Once the
 * lookup exists, an address with no matching record gives "" instead.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.geoip.GeoIpLookup;
import be.velledex.tabcore.geoip.model.GeoCity;
import be.velledex.tabcore.geoip.model.GeoCountry;
import be.velledex.tabcore.geoip.database.GeoDatabaseFile;
import be.velledex.tabcore.geoip.database.GeoDatabaseLoader;

import java.net.InetSocketAddress;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class GeographicPlaceholder extends Placeholder {
	/**
	 * Stays null until initialize succeeds. The null check in each replacer is what separates
	 * "N/A" from a lookup result.
	 */
	private GeoIpLookup geoLookup = null;

	public GeographicPlaceholder(Plugin plugin) {
		super(plugin, "geographic");
		setDescription("Geographical placeholders");

		addPlaceholder("country", "Country based on IP", new OnlinePlaceholderReplacer() {
			@Override
			public String getResult(String args, Player target) {
				// Only the InetAddress part of the socket address is passed to the lookup. The
				// port is ignored.
				InetSocketAddress socketAddress = target.getAddress();
				if (geoLookup == null) {
					return "N/A";
				} else {
					GeoCountry c = geoLookup.getCountry(socketAddress.getAddress());
					// The country name is used only when the country lookup for the same address
					// gives a result. Otherwise the value is "".
					if (c == null) {
						return "";
					} else {
						return c.getName();
					}
				}
			}
		});

		addPlaceholder("countrycode", "2 letter country code based on IP", new OnlinePlaceholderReplacer() {
			@Override
			public String getResult(String args, Player target) {
				InetSocketAddress socketAddress = target.getAddress();
				if (geoLookup == null) {
					return "N/A";
				} else {
					GeoCountry c = geoLookup.getCountry(socketAddress.getAddress());
					// Same rule as the country placeholder: a missing country record gives "".
					if (c == null) {
						return "";
					} else {
						return c.getCode();
					}
				}
			}
		});

		addPlaceholder("city", "City based on IP", new OnlinePlaceholderReplacer() {
			@Override
			public String getResult(String args, Player target) {
				InetSocketAddress socketAddress = target.getAddress();
				if (geoLookup == null) {
					return "N/A";
				} else {
					GeoCity c = geoLookup.getCity(socketAddress.getAddress());
					if (c == null) {
						return "";
					} else {
						// A city record can exist with no city name. That case also gives "", the
						// same as a missing record.
						return c.city == null ? "" : c.city;
					}
				}
			}
		});
		// Registration happens in the constructor, before initialize has run. Any request that
		// arrives before initialize finishes sees a null lookup and gets "N/A".
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {
		// Order matters here: the database file is loaded first, and only then is the lookup built
		// over it. If any step throws, geoLookup is never assigned, so a half-prepared lookup is
		// never exposed.
		try {
			GeoDatabaseFile cityFile = new GeoDatabaseFile(plugin);
			GeoDatabaseLoader.load(cityFile);
			geoLookup = new GeoIpLookup(cityFile);
		} catch (Exception ex) {
			// Lookup stays unset, placeholders then return N/A
		}
	}
}
