package be.velledex.tabcore.updater;

import be.velledex.tabcore.geoip.database.GeoDatabaseFile;
import be.velledex.tabcore.messages.ConsoleMessenger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Date;
import java.util.zip.GZIPInputStream;

public class GeoDatabaseLoader {

	/**
	 * Handles the city, country and IPv6 databases in that order. A malformed URL throws before
	 * that database is downloaded.
	 */
	public static void updateDatabases(GeoDatabaseFile database)
			throws MalformedURLException {
		boolean updated = true;

		// A database is fetched only when the name from its getter equals its file field.
		if (database.getCityFileName().equals(database.cityFile)) {
			File cityDatabase = new File(database.cityFile);
			// Parent directories are created first so that the output file can be opened later.
			cityDatabase.getParentFile().mkdirs();
			// When the updater is disabled and this file exists, the method returns at once. Later
			// databases and the timestamp save are then skipped.
			if (cityDatabase.exists() && database.isDisabled()) {
				return;
			}
			ConsoleMessenger.info("Downloading City database ...");
			if (download(new URL(database.getCityUrl()), cityDatabase,
					database.getLastUpdate())) {
				ConsoleMessenger.info(database.cityFile + " updated");
			} else {
				updated = false;
			}
		}

		if (database.getCountryFileName().equals(database.countryFile)) {
			File countryDatabase = new File(database.countryFile);
			countryDatabase.getParentFile().mkdirs();
			if (countryDatabase.exists() && database.isDisabled()) {
				return;
			}
			ConsoleMessenger.info("Downloading Country database ...");
			if (download(new URL(database.getCountryUrl()), countryDatabase,
					database.getLastUpdate())) {
				ConsoleMessenger.info(database.countryFile + " updated");
			} else {
				updated = false;
			}
		}

		if (database.getIpv6FileName().equals(database.ipv6File)) {
			File ipv6Database = new File(database.ipv6File);
			ipv6Database.getParentFile().mkdirs();
			if (ipv6Database.exists() && database.isDisabled()) {
				return;
			}
			ConsoleMessenger.info("Downloading IPV6 database ...");
			if (download(new URL(database.getIpv6Url()), ipv6Database,
					database.getLastUpdate())) {
				ConsoleMessenger.info(database.ipv6File + " updated");
			} else {
				updated = false;
			}
		}
		// The update time is stored only when enabled and every download went through, so disabled
		// or failed runs keep the old If-Modified-Since value.
		if (database.isDisabled()) {
			ConsoleMessenger.info("Updater disabled.");
		} else if (updated) {
			database.setLastUpdate(new Date().getTime());
			database.save();
		}
	}

	/**
	 * Download method
	 * 
	 * @param url
	 *            URL to download from
	 * @param file
	 *            local files to store the files
	 * @param timestamp
	 *            timestamp
	 * @return false when the download failed
	 */
	private static boolean download(URL url, File file, long timestamp) {
		GZIPInputStream zin = null;
		BufferedOutputStream bos = null;
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("GET");
			// Both timeouts are 10 seconds, given in milliseconds.
			conn.setReadTimeout(10000);
			conn.setConnectTimeout(10000);
			// Only download if not up to date
			conn.setIfModifiedSince(timestamp);
			conn.connect();

			// Only a 200 body is written; a 304 leaves the existing file untouched.
			if (conn.getResponseCode() == 200) {
				byte[] buff = new byte[4096];
				// The body goes to a part file that replaces the database only once it is complete, so
				// other responses and failed transfers leave the database as it was.
				File part = new File(file.getPath() + ".part");
				bos = new BufferedOutputStream(new FileOutputStream(part));
				// Wrap stream in GZIPInputStream
				zin = new GZIPInputStream(conn.getInputStream());
				int i = 0;
				while ((i = zin.read(buff, 0, buff.length)) > -1) {
					bos.write(buff, 0, i);
				}
				bos.close();
				Files.move(part.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			} else if (conn.getResponseCode() == 403) {
				// Do nothing
			}
			return true;
		} catch (IOException ex) {
			// Failures are logged, and the caller leaves the update time as it was.
			ConsoleMessenger.info(ex.getMessage());
			return false;
		} finally {
			// Close all
			try {
				bos.close();
			} catch (IOException | NullPointerException ex) {
			}
			try {
				zin.close();
			} catch (IOException | NullPointerException ex) {
			}
			try {
				conn.disconnect();
			} catch (NullPointerException ex) {
			}
		}
	}
}
