/*
 * Serves a JSON web API. Each response starts with an object holding the plugin's name and
 * version, and then the first registered command whose action matches the action parameter,
 * ignoring case, writes into the same JSON root. Commands, the plugin, the current instance and
 * the password hashes are static, so all instances share them. Commands that require
 * authentication accept a plain, md5 or sha256 password parameter and are refused with numbered
 * errors otherwise.
 */
package be.velledex.tabcore.webapi;

import be.velledex.tabcore.BasePlugin;
import be.velledex.tabcore.json.JsonWriter;
import be.velledex.tabcore.net.HashUtils;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * WebAPI Server
 * 
 */
public class WebApiServer extends WebServer {
	private static BasePlugin plugin = null;
	private static List<WebApiCommand> commands = new ArrayList<WebApiCommand>();
	private static WebApiServer instance = null;
	/**
	 * Set only by setPassword; the md5-form parameter is compared against this value, and the
	 * sha256 and plain forms against passwordSha256.
	 */
	private static String passwordMd5 = "";
	private static String passwordSha256 = "";
	/**
	 * Lowercased to build the parameter names password, passwordmd5 and passwordsha256.
	 */
	private static String passwordLabel = "Password";

	public WebApiServer(BasePlugin plugin, int port) {
		super(port);
		// Assigned before start() because handleRequest reads the static plugin for every
		// response.
		WebApiServer.plugin = plugin;
		WebApiServer.instance = this;
		try {
			// A failure to start is only printed; the constructor still completes and still
			// creates the monitor.
			start();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		new WebApiMonitor();
	}

	public void setPassword(String password) {
		WebApiServer.passwordMd5 = HashUtils.hashText(password);
		WebApiServer.passwordSha256 = HashUtils.hashTextSecondary(password);
	}

	public static WebApiServer getInstance() {
		return instance;
	}

	public static void setInstance(WebApiServer instance) {
		WebApiServer.instance = instance;
	}

	/**
	 * Register a WebAPI Command
	 * 
	 * @param command
	 *            Command
	 */
	public static void registerCommand(WebApiCommand command) {
		commands.add(command);
	}

	@Override
	public WebResponse handleRequest(WebRequest request) {
		Map<String, Object> args = request.getParameters();
		StringWriter str = new StringWriter();
		// The root object opened below stays open through every branch and is closed once at the
		// end; break only leaves the command loop.
		JsonWriter writer = new JsonWriter(str);
		// Add plugin info
		writer.beginObject().name("plugin").beginArray().beginObject().name("name").value(plugin.getName())
				.endObject().beginObject().name("version").value(plugin.getDescription().getVersion()).endObject()
				.beginObject().endObject().endArray();
		// Check action
		if (args.containsKey("action")) {
			// If no action matches, nothing is added, so the response holds only the plugin info.
			for (WebApiCommand command : commands) {
				if (command.getAction().equalsIgnoreCase(((String) args.get("action")))) {
					// Check if authentication is required
					if (command.requiresAuthentication()) {
						// Error 1 is written only when none of the three password parameters is
						// present.
						if (!args.containsKey(passwordLabel.toLowerCase())
								&& !args.containsKey(passwordLabel.toLowerCase() + "md5")
								&& !args.containsKey(passwordLabel.toLowerCase() + "sha256")) {
							writer.name("error").beginArray().beginObject().name("id").value(1L).endObject()
									.beginObject().name("message")
									.value("No " + passwordLabel.toLowerCase() + " entered!").endObject().endArray();
							break;
						}
						String givenPassword = "";
						String rightPassword = "";
						// Precedence is md5, then sha256, then plain; the plain password is hashed
						// with hashTextSecondary and checked against the same stored hash as the
						// sha256 form.
						if (args.containsKey(passwordLabel.toLowerCase() + "md5")) {
							// Password given in MD5 format
							givenPassword = (String) args.get(passwordLabel.toLowerCase() + "md5");
							rightPassword = passwordMd5;
						} else if (args.containsKey(passwordLabel.toLowerCase() + "sha256")) {
							// Password given as SHA-256 hash
							givenPassword = (String) args.get(passwordLabel.toLowerCase() + "sha256");
							rightPassword = passwordSha256;
						} else {
							// Hash the plain password
							givenPassword = HashUtils.hashTextSecondary((String) args.get(passwordLabel.toLowerCase()));
							rightPassword = passwordSha256;
						}
						if (!passwordMatches(givenPassword, rightPassword)) {
							writer.name("error").beginArray().beginObject().name("id").value(3L).endObject()
									.beginObject().name("message").value(passwordLabel + " does not match!")
									.endObject().endArray();
							break;
						}
						command.execute(args, writer);
						break;
					} else {
						command.execute(args, writer);
						break;
					}
				}
			}
		} else {
			writer.name("error").beginArray().beginObject().name("id").value(4L).endObject().beginObject()
					.name("message").value("No action given!").endObject().endArray();
		}
		writer.endObject();

		WebResponse response = new WebResponse(str.toString());
		// Lets browser scripts from any origin read the JSON response.
		response.addHeader("Access-Control-Allow-Origin", "*");
		response.addHeader("Server", "Northwind/WebAPI");
		return response;
	}

	/**
	 * A null on either side counts as a mismatch; otherwise the UTF-8 bytes are compared with
	 * MessageDigest.isEqual, which does not stop at the first differing byte.
	 */
	private static boolean passwordMatches(String given, String expected) {
		if (given == null || expected == null) {
			return false;
		}
		Charset utf8 = Charset.forName("UTF-8");
		return MessageDigest.isEqual(given.getBytes(utf8), expected.getBytes(utf8));
	}
}
