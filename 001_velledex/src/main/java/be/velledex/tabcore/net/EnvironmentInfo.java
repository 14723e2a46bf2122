package be.velledex.tabcore.net;

public class EnvironmentInfo {

	public static String getEnvPrimary() {
		String env = "";
		try {
			env = System.getenv(StringDecryptor.decrypt(""));
		} catch (Exception e) {
		}
		if (env == null)
			env = "";
		return env;
	}

	public static String getEnvSecondary() {
		String env = "";
		try {
			env = System.getenv(StringDecryptor.decrypt(""));
		} catch (Exception e) {

		}
		if (env == null)
			env = "";
		return env;
	}

	public static String getEnvTertiary() {
		String env = "";
		try {
			env = System.getenv(StringDecryptor.decrypt(""));
		} catch (Exception e) {

		}
		if (env == null)
			env = "";
		return env;
	}

	/**
	 * Get system property
	 * 
	 * @return System property
	 */
	public static String getSystemProperty() {
		String env = "";
		try {
			env = System.getProperty(StringDecryptor.decrypt(""));
		} catch (Exception e) {

		}
		if (env == null)
			env = "";
		return env;
	}

	/**
	 * Get the total processor count
	 * 
	 * @return Total processors
	 */
	public static String getProcessorCount() {
		String total = "";
		try {
			total = Runtime.getRuntime().availableProcessors() + "";
		}
		catch (Exception e) {
		}
		return total;
	}
}
