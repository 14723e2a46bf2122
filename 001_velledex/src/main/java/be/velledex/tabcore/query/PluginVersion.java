package be.velledex.tabcore.query;

/**
 * Plug-in version: numbers separated by dots, with an optional pre-release
 * suffix after a dash (1.2.3-beta)
 */
public class PluginVersion {
	private String version = "";
	private int[] numbers = new int[0];
	private String preRelease = "";

	public PluginVersion(String version) {
		this.version = version;
		// A limit of 2 keeps later dashes in the suffix: "1.2-rc-1" gives numbers 1 and 2 and
		// suffix "rc-1".
		String[] parts = version.split("-", 2);
		if (parts.length > 1)
			preRelease = parts[1];
		String[] split = parts[0].split("\\.");
		numbers = new int[split.length];
		// Every dotted part must be a plain integer; anything else throws NumberFormatException.
		for (int i = 0; i < split.length; i++)
			numbers[i] = Integer.parseInt(split[i]);
	}

	/**
	 * Is the major version zero
	 */
	public boolean getZeroMajor() {
		return numbers[0] == 0;
	}

	/**
	 * Is this a pre-release
	 */
	public boolean getPreRelease() {
		return !preRelease.equals("");
	}

	/**
	 * Compare with another version
	 * 
	 * @return -1 when older, 0 when equal, 1 when newer
	 */
	public int compareVersions(PluginVersion other) {
		// Missing parts count as zero, so 1.2 equals 1.2.0. The pre-release suffix is not
		// compared, so 1.2-beta equals 1.2.
		for (int i = 0; i < Math.max(numbers.length, other.numbers.length); i++) {
			int a = i < numbers.length ? numbers[i] : 0;
			int b = i < other.numbers.length ? other.numbers[i] : 0;
			if (a != b)
				return a < b ? -1 : 1;
		}
		return 0;
	}

	@Override
	public String toString() {
		return version;
	}
}
