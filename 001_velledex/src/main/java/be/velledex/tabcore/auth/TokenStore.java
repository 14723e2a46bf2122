package be.velledex.tabcore.auth;

/**
 * Keeps the token the licence server returned; empty until it answers.
 */
public class TokenStore {
	/**
	 * Static, so all callers share one token, and setSpecialToken overwrites it unchecked.
	 */
	private static String specialToken = "";

	public static String getSpecialToken() {
		return specialToken;
	}

	public static void setSpecialToken(String token) {
		specialToken = token;
	}
}
