// Stand-in for the MVdWUpdater plug-in's API: a version of numbers separated by dots.
package be.velledex.mvdwupdater;

public class Version {
	private final int[] numbers;

	public Version(String version) {
		String[] parts = version.split("-")[0].split("\\.");
		numbers = new int[parts.length];
		for (int i = 0; i < parts.length; i++) {
			numbers[i] = Integer.parseInt(parts[i].trim());
		}
	}

	public int getMajor() {
		return numbers[0];
	}

	/** 1 when the other version is newer, -1 when it is older, 0 when equal. */
	public int compare(Version other) {
		for (int i = 0; i < Math.max(numbers.length, other.numbers.length); i++) {
			int a = i < numbers.length ? numbers[i] : 0;
			int b = i < other.numbers.length ? other.numbers[i] : 0;
			if (a != b) {
				return b > a ? 1 : -1;
			}
		}
		return 0;
	}
}
