/*
 * Fixed pair of two strings, set once by the constructor and read back by the getters.
 */
package be.velledex.tabcore.model;

public class GeoCountry {
	private String first;
	private String second;

	public GeoCountry(String first, String second) {
		this.first = first;
		this.second = second;
	}

	public String getFirst() {
		return first;
	}

	public String getSecond() {
		return second;
	}

}
