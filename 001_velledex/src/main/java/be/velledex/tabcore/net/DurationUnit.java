package be.velledex.tabcore.net;

/**
 * Part of a duration
 */
public enum DurationUnit {
	/**
	 * Units are ordered from largest to smallest, so a lower ordinal means a larger unit.
	 */
	DAYS, HOURS, MINUTES, SECONDS
}
