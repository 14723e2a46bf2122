package be.velledex.tabcore.geoip.model;

/**
 * City of an address
 */
public class GeoCity {
	/**
	 * City name, null when the database has none
	 */
	public String name = null;

	/**
	 * The name is stored as given, and null is allowed.
	 */
	public GeoCity(String name) {
		this.name = name;
	}
}
