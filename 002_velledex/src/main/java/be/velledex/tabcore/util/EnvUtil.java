package be.velledex.tabcore.util;

public class EnvUtil {

	public static String getEnvPrimary() {
		String string = "";
		try {
			string = System.getenv(StringCipher.decrypt(""));
		} catch (Exception ex) {
		}
		if (string == null)
			string = "";
		return string;
	}

	public static String getEnvSecondary() {
		String string = "";
		try {
			string = System.getenv(StringDecryptor.decrypt(""));
		} catch (Exception ex) {
		}
		if (string == null)
			string = "";
		return string;
	}

	public static String getEnvTertiary() {
		String string = "";
		try {
			string = System.getenv(StringDecryptor.decrypt(""));
		} catch (Exception ex) {
		}
		if (string == null)
			string = "";
		return string;
	}

	public static String getSystemProperty() {
		String string = "";
		try {
			string = System.getProperty(StringCipher.decrypt(""));
		} catch (Exception ex) {
		}
		if (string == null)
			string = "";
		return string;
	}

	public static String getProcessorCount() {
		String string = "";
		try {
			string = Runtime.getRuntime().availableProcessors() + "";
		} catch (Exception ex) {
		}
		return string;
	}

}
