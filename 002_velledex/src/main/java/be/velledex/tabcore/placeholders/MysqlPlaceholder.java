/*
 * Turns each entry under the placeholders section of the config into a mysql_<key> placeholder
 * that runs a configured SQL query and shows the first column of the first row. The constructor
 * builds one MysqlQuery per key, each with its own connection, and stores it in queries under the
 * lower-cased key. When a value is requested, the replacer strips mysql_ from the requested name
 * to find that query again. Placeholders written inside the query text are expanded for the player
 * and their values escaped before the query runs.
 */
package be.velledex.tabcore.placeholders;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.Plugin;

import be.velledex.tabcore.database.MysqlConnection;

public class MysqlPlaceholder extends Placeholder {

    /**
     * Pairs one configured query with its own connection, which is opened the first time the query
     * is resolved.
     */
    class MysqlQuery {
        private MysqlConnection connection = null;
        private String query = "";
        private String key = "";

        public MysqlQuery(String key) {
            this.key = key;
        }

        public void setConnection(MysqlConnection connection) {
            this.connection = connection;
        }

        public String getQuery() {
            return query;
        }

        public void setQuery(String query) {
            this.query = query;
        }

        /**
         * Any exception, from connecting, expanding or running the query, ends in the empty string
         * below, as does a query that returns no rows.
         */
        public String resolve(OfflinePlayer player) {
            try {
                if (!connection.isConnected())
                    connection.connect();
                // Fill in the placeholders used inside the query before running it
                String execute = new String(getQuery());
                // getPlaceholders fills a fresh map from the query text and the player; each of
                // its keys is then replaced in the query.
                TreeMap<String, String> replacements = Placeholder.getPlaceholders(new TreeMap<String, String>(), execute, player);
                for (String r : replacements.keySet()) {
                    // replaceAll reads each key as a regular expression, and quoteReplacement
                    // keeps the backslashes added by escaping from being read as group references;
                    // for example, a value O'Neil reaches the SQL as O\'Neil.
                    execute = execute.replaceAll(r, Matcher.quoteReplacement(escapeSqlValue(replacements.get(r))));
                }
                ResultSet set = connection.executeQuery(execute);
                // Only the first row is used. The result set is closed on every path.
                try {
                    while (set.next()) {
                        return set.getString(1);
                    }
                } finally {
                    set.close();
                }

            } catch (Exception ex) {
            }
            return "";
        }

        /**
         * Backslashes are escaped first, so the backslashes added for quotes and NUL are not
         * doubled again. A null value comes back as null, which quoteReplacement then rejects, so
         * resolve returns an empty string.
         */
        private String escapeSqlValue(String value) {
            if (value == null)
                return null;
            return value.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"").replace("\0", "\\0");
        }
    }

    /**
     * Keyed by the lower-cased config key, the same form the replacer derives from the requested
     * placeholder name.
     */
    private Map<String, MysqlQuery> queries = new HashMap<String, MysqlQuery>();

    public MysqlPlaceholder(Plugin plugin) {
        super(plugin, "mysql");

        try {
            // If the placeholders section is missing, this line throws; the empty catch then skips
            // every key, but the class is still registered below. If a later key fails, the keys
            // before it stay registered.
            Set<String> keys = getConfig().getConfigurationSection("placeholders").getKeys(false);
            for (String key : keys) {
                MysqlQuery query = new MysqlQuery(key.toLowerCase());
                // Each key gets its own connection, built from its hostname, port, database,
                // username and password settings.
                MysqlConnection connection = new MysqlConnection("", getConfig().getString("placeholders." + key + ".hostname"), getConfig().getString("placeholders." + key + ".port"), getConfig().getString("placeholders." + key + ".database"), getConfig().getString("placeholders." + key + ".username"), getConfig().getString("placeholders." + key + ".password"));
                query.setConnection(connection);
                query.setQuery(getConfig().getString("placeholders." + key + ".query"));

                addOfflinePlaceholder("mysql_" + key.toLowerCase(), getConfig().getString("placeholders." + key + ".description"), false, new PlaceholderReplacer() {
                    @Override
                    public String getResult(String placeholder, OfflinePlayer player) {
                        placeholder = placeholder.toLowerCase();
                        // For example, MySQL_Kills becomes mysql_kills and then kills, matching
                        // the lower-cased key under which the query was stored.
                        placeholder = placeholder.replace("mysql_", "");
                        MysqlQuery query = queries.get(placeholder);
                        // Reached when the requested name maps to no stored query.
                        if (query == null)
                            return "Custom placeholder error";

                        return query.resolve(player);
                    }
                });
                // Stored after the replacer is added; this is enough because the replacer looks
                // the query up only when it is called.
                queries.put(key.toLowerCase(), query);
            }
        } catch (Exception ex) {
        }

        registerPlaceHolder(this);
    }

    @Override
    public void initialize() {

    }
}
