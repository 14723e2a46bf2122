package be.velledex.tabcore.webapi;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Map;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

import be.velledex.tabcore.net.WebClient;

/**
 * WebAPI Client The starting point for creating a WebAPI client
 * 
 */
public class WebApiClient {
	private String host = "";
	private int port = 8888;
	private String password = "";
	private String secret = "";
	/**
	 * Lowercased to build the parameter name "passwordmd5", which must match the label the server
	 * checks.
	 */
	private String passwordLabel = "Password";

	/**
	 * Create a new client
	 * 
	 * @param host
	 *            Host
	 * @param port
	 *            Port
	 * @param password
	 *            Password
	 */
	public WebApiClient(String host, int port, String password) {
		this.host = host;
		this.port = port;
		this.password = password;
	}

	/**
	 * Retrieve the host
	 * 
	 * @return Host
	 */
	public String getHost() {
		return this.host;
	}

	/**
	 * Retrieve the port
	 * 
	 * @return Port
	 */
	public int getPort() {
		return this.port;
	}

	/**
	 * Send request to the server
	 * 
	 * @param action
	 *            Action
	 * @param args
	 *            Map with parameters
	 * @return JSONObject
	 */
	public JSONObject sendRequest(String action, Map<String, String> args) {
		try {
			// Only the MD5 digest of the password is sent. The action and argument keys are
			// appended as given; only argument values are URL-encoded.
			String url = "http://" + host + ":" + port + "?action=" + action + "&" + passwordLabel.toLowerCase()
					+ "md5=" + md5(password);
			// Encode arguments
			for (String key : args.keySet()) {
				url += "&" + key + "=" + URLEncoder.encode(args.get(key), "UTF-8");
			}
			String json = WebClient.fetchText(url);
			JSONParser parser = new JSONParser();
			Object obj = parser.parse(json);
			return (JSONObject) obj;
		} catch (Exception ex) {
			return null;
		}
	}

	private static String md5(String text) throws Exception {
		MessageDigest md = MessageDigest.getInstance("MD5");
		StringBuilder sb = new StringBuilder();
		for (byte b : md.digest(text.getBytes("UTF-8"))) {
			// Masking with 0xff and using %02x give two lowercase hex digits per byte, so MD5's 16
			// bytes become 32 characters with leading zeros kept.
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}

}
