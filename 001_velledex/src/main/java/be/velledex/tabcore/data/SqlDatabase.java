package be.velledex.tabcore.data;

import java.sql.ResultSet;

/**
 * An SQL database, as the player settings store queries it
 */
public interface SqlDatabase extends Database {
	boolean isConnected();

	void connect();

	boolean tableExists(String table);

	String getPrefix();

	/**
	 * MysqlConnection returns null here on failure instead of throwing.
	 */
	ResultSet executeQuery(String sql);

	void executeUpdate(String sql);
}
