/*
 * Mutable holder of public text, float, position and count fields, with no behaviour.
 */
package be.velledex.tabcore.model;

@SuppressWarnings("unused")
public class GeoCity {
	public String name;
	public String group;
	public String text;
	public String format;
	public String value;

	public float speed;
	public float ratio;
	public int x;
	public int y;

	public int count;

	public GeoCity() {
	}

}
