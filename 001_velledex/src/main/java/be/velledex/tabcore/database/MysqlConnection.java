/*
 * Wraps one JDBC connection that only connect opens. The other methods assume connect succeeded.
 * Every statement runs through query on a new Statement, and executeQuery, execute and
 * executeUpdate all call it. SQL errors are logged to the console and swallowed instead of thrown.
 */
package be.velledex.tabcore.database;

import be.velledex.tabcore.data.SqlDatabase;
import be.velledex.tabcore.messages.ConsoleMessenger;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * MySQL database connection over JDBC, opened on connect
 */
public class MysqlConnection implements SqlDatabase {
	private Connection connection = null;
	private String prefix = "";
	private String url = "";
	private String username = "";
	private String password = "";

	/**
	 * @param prefix
	 *            Prefix of the table names
	 */
	public MysqlConnection(String prefix, String hostname, String port,
			String database, String username, String password) {
		this.prefix = prefix;
		this.url = "jdbc:mariadb://" + hostname + ":" + port + "/" + database;
		this.username = username;
		this.password = password;
	}

	public boolean isConnected() {
		try {
			return connection != null && !connection.isClosed();
		} catch (SQLException ex) {
			return false;
		}
	}

	public void connect() {
		try {
			// On failure the field keeps its earlier value, which starts as null.
			connection = DriverManager.getConnection(url, username, password);
		} catch (SQLException ex) {
			ConsoleMessenger.error(ex);
		}
	}

	public boolean tableExists(String table) {
		// The name is a metadata pattern, so "_" and "%" in it act as wildcards. Any match makes
		// next return true.
		try (ResultSet tables = connection.getMetaData().getTables(
				connection.getCatalog(), null, table, null)) {
			return tables.next();
		} catch (SQLException ex) {
			ConsoleMessenger.error(ex);
			return false;
		}
	}

	public String getPrefix() {
		return prefix;
	}

	/**
	 * Run a statement
	 * 
	 * @return The rows of a query, null for other statements or on failure
	 */
	public ResultSet query(String sql) {
		try {
			Statement statement = connection.createStatement();
			// execute returns true only when the first result is a ResultSet.
			if (statement.execute(sql)) {
				// The statement closes when the caller closes the returned ResultSet.
				statement.closeOnCompletion();
				return statement.getResultSet();
			}
			// Update counts are thrown away.
			statement.close();
		} catch (SQLException ex) {
			ConsoleMessenger.error(ex);
		}
		return null;
	}

	public ResultSet executeQuery(String sql) {
		return query(sql);
	}

	public void execute(String sql) {
		query(sql);
	}

	public void executeUpdate(String sql) {
		query(sql);
	}
}
