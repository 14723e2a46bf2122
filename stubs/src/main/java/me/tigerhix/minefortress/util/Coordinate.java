// Stand-in for a MineFortress coordinate: a block position.
package me.tigerhix.minefortress.util;

public class Coordinate {
	private final int x, y, z;

	public Coordinate(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public String toReadableString() {
		return x + ", " + y + ", " + z;
	}
}
