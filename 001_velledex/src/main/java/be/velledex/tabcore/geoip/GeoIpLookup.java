/*
 * Opens the city, country and IPv6 databases at the paths GeoDatabaseFile gives, using the legacy
 * MaxMind LookupService. The constructor fails with IOException if any of the three cannot be
 * opened. Country lookups pick the database by address family, and city lookups always use the
 * city database.
 */
package be.velledex.tabcore.geoip;

import be.velledex.tabcore.geoip.database.GeoDatabaseFile;
import be.velledex.tabcore.geoip.model.GeoCity;
import be.velledex.tabcore.geoip.model.GeoCountry;

import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetAddress;

import com.maxmind.geoip.Country;
import com.maxmind.geoip.Location;
import com.maxmind.geoip.LookupService;

/**
 * Country and city lookup of an address in the downloaded GeoIP databases
 */
public class GeoIpLookup {
	private LookupService city = null;
	private LookupService country = null;
	private LookupService ipv6 = null;

	public GeoIpLookup(GeoDatabaseFile database) throws IOException {
		city = new LookupService(database.cityFile);
		country = new LookupService(database.countryFile);
		ipv6 = new LookupService(database.ipv6File);
	}

	public GeoCountry getCountry(InetAddress address) {
		// An Inet6Address is looked up in the IPv6 database, and any other address in the IPv4
		// country database.
		Country found = address instanceof Inet6Address ? ipv6.getCountryV6(address)
				: country.getCountry(address);
		return new GeoCountry(found.getName(), found.getCode());
	}

	/**
	 * @return City, null when the address is not in the database
	 */
	public GeoCity getCity(InetAddress address) {
		Location location = city.getLocation(address);
		if (location == null)
			return null;
		return new GeoCity(location.city);
	}
}
