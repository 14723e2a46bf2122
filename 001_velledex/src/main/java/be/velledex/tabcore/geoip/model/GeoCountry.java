package be.velledex.tabcore.geoip.model;

/**
 * Country of an address
 */
public class GeoCountry {
	private String name = "";
	private String code = "";

	/**
	 * Both values are stored as given, without checks.
	 */
	public GeoCountry(String name, String code) {
		this.name = name;
		this.code = code;
	}

	/**
	 * @return Full name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return 2 letter country code
	 */
	public String getCode() {
		return code;
	}
}
