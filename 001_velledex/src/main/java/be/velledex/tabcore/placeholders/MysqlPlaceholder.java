/*
 * Turns config entries under "placeholders" into offline placeholders named "mysql_<key>", each
 * with its own MySQL connection and query. initialize reads the config, stores one MysqlQuery per
 * lower-cased key in queries and registers a MysqlReplacer for it; MysqlReplacer later finds the
 * query through getQueries and calls resolve. resolve fills other placeholders into the SQL,
 * escapes their values with escapeSql, runs the query and returns the first column of the first
 * row.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.messages.ConsoleMessenger;
import be.velledex.tabcore.database.MysqlConnection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

/**
 * Placeholders that show the result of custom MySQL queries from the config
 *
 */

public class MysqlPlaceholder extends Placeholder {

	class MysqlQuery {
		private MysqlConnection database = null;
		private String query = "";
		private String name = "";

		public MysqlQuery(String name) {
			this.name = name;
		}

		public void setDatabase(MysqlConnection database) {
			this.database = database;
		}

		public String getQuery() {
			return query;
		}

		public void setQuery(String query) {
			this.query = query;
		}

		public String getName() {
			return name;
		}

		@SuppressWarnings("unchecked")
		public String resolve(OfflinePlayer player) {
			ResultSet res = null;
			try {
				// The connection is opened on first use and again whenever it reports itself not
				// connected, so initialize never has to connect.
				if (!database.isConnected()) {
					database.connect();
				}

				String sql = new String(getQuery());
				// Each placeholder found in the SQL text is resolved for this player; keys act as
				// regex patterns in replaceAll, while quoteReplacement keeps backslashes and
				// dollar signs in the escaped value literal. A value of O'Brien is inserted as
				// O\'Brien.
				TreeMap m = Placeholder.getPlaceholders(new TreeMap<String, String>(), sql, player);
				for (String key : (Set<String>) m.keySet()) {
					sql = sql.replaceAll(key, Matcher.quoteReplacement(escapeSql((String) m.get(key))));
				}

				res = database.executeQuery(sql);
				// Only the first column of the first row is used; an empty result, or any
				// exception, yields an empty string, and the result set is closed in either case.
				if (res.next()) {
					return res.getString(1);
				} else {
					return "";
				}
			} catch (Exception ex) {
				ConsoleMessenger.severe("ERROR in MySQL placeholder: " + getName());
				ex.printStackTrace();
			} finally {
				try {
					if (res != null)
						if (!res.isClosed())
							res.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			return "";
		}
	}

	private Map<String, MysqlQuery> queries = new HashMap<String, MysqlQuery>();

	@SuppressWarnings("unchecked")
	@Override
	public void initialize() {
		try {
			// Keys are lower-cased both for the placeholder name and the map entry, so
			// MysqlReplacer's lower-cased lookup finds them; an exception ends the loop, and keys
			// handled before it stay registered.
			for (String key : getConfig().getConfigurationSection("placeholders").getKeys(false)) {
				MysqlQuery mq = new MysqlQuery(key.toLowerCase());

				mq.setDatabase(new MysqlConnection("", getConfig().getString("placeholders." + key + ".hostname"),
						getConfig().getString("placeholders." + key + ".port"),
						getConfig().getString("placeholders." + key + ".database"),
						getConfig().getString("placeholders." + key + ".username"),
						getConfig().getString("placeholders." + key + ".password")));
				mq.setQuery(getConfig().getString("placeholders." + key + ".query"));
				addOfflinePlaceholder("mysql_" + key.toLowerCase(),
						getConfig().getString("placeholders." + key + ".description"), false,
						new MysqlReplacer(this, String.class));
				queries.put(key.toLowerCase(), mq);

			}
		} catch (Exception e) {
		}

	}

	public MysqlPlaceholder(Plugin plugin) {
		super(plugin, "mysql", 2);
		setDescription("MySQL Custom placeholders");
		registerPlaceHolder(this);
	}

	static Map getQueries(MysqlPlaceholder placeholder) {
		return placeholder.queries;
	}

	// Escapes a placeholder value so it cannot break out of a quoted SQL literal
	private static String escapeSql(String value) {
		return value.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"");
	}

}
