package be.velledex.tabcore.data;

import be.velledex.tabcore.BasePlugin;
import be.velledex.tabcore.messages.ConsoleMessenger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

import org.bukkit.plugin.Plugin;

/**
 * Data files in binary format
 * <p>
 * Data files are automatically copied from the JAR if there is no file.
 * </p>
 * 
 *
 */
public class DataFile {

	/**
	 * Holds one serialized Java object per file, read on construction and written back by
	 * saveData.
	 */
	private Plugin plugin = null;
	private String name = "";
	private String folder = "";
	private File file;
	private Object data = null;

	/**
	 * Create a new data file
	 * 
	 * @param plugin
	 *            Plugin
	 * @param folder
	 *            Folder in data folder
	 * @param name
	 *            Data name
	 */
	public DataFile(Plugin plugin, String folder, String name) {
		this.plugin = plugin;
		this.folder = folder;
		this.name = name;
		load();
	}

	/**
	 * Load data from a file
	 */
	public void load() {
		// The path is the data folder, then folder, then name plus .dat, so folder "players" and
		// name "stats" give players/stats.dat inside it.
		file = new File(plugin.getDataFolder() + "/" + folder, name + ".dat");
		// If reading fails, data keeps its previous value, and only FileNotFoundException is
		// logged.
		if (file.exists()) {
			try {
				// Open data
				FileInputStream fis = new FileInputStream(file);
				ObjectInputStream ois = new ObjectInputStream(fis);
				data = ois.readObject();
				ois.close();
				fis.close();
			} catch (FileNotFoundException e) {
				ConsoleMessenger.error("Error in [" + name
						+ "] - File not found!");
			} catch (IOException e) {

			} catch (ClassNotFoundException e) {

			}
		} else {
			try {
				// mkdir creates a single level, so the data folder is made before its subfolder.
				plugin.getDataFolder().mkdir();
				new File(plugin.getDataFolder() + "/" + folder).mkdir();
				// File doesn't exist -> copy from JAR
				InputStream is = plugin.getClass().getResourceAsStream(
						"/" + name + ".dat");
				if (is != null) {
					ConsoleMessenger.info("Copying '" + file + ".dat' from the resources!");
					// Copy data from the resources
					copyStream(is, file);
				} else {
					// Create a new data file
					ConsoleMessenger.info("Creating new file '" + file + "'!");
					// An empty file holds no serialized object, so the next load gets an
					// IOException from ObjectInputStream and data stays as it was.
					file.createNewFile();
				}
				is.close();
			} catch (Exception ex) {

			}

		}
	}

	/**
	 * Get data
	 * 
	 * @return Data Object
	 */
	public Object getData() {
		return data;
	}

	/**
	 * Save new data
	 * 
	 * @param data
	 *            New data objects
	 */
	public void saveData(final Object data) {
		// The new value is visible to getData at once, before the asynchronous write reaches disk.
		this.data = data;
		BasePlugin.getInstance().getServer().getScheduler()
				.runTaskAsynchronously(plugin, new Runnable() {
					@Override
					public void run() {
						OutputStream fos = null;
						try {
							fos = new FileOutputStream(file);
							// The file is truncated on open, so if data is not Serializable the
							// file is left without the object.
							ObjectOutputStream oos = new ObjectOutputStream(fos);
							oos.writeObject(data);
							oos.flush();
						} catch (FileNotFoundException e) {
						} catch (IOException e) {
						} finally {
							try {
								if (fos != null) {
									fos.close();
								}
							} catch (IOException e) {

							}
						}
					}
				});
	}

	/**
	 * Helper method that copies a stream
	 * 
	 * @param copyFrom
	 *            Input stream
	 * @param copyTo
	 *            Output file
	 * @throws IOException
	 *             Data exception
	 */
	private static void copyStream(final InputStream copyFrom,
			final File copyTo) throws IOException {
		// Both streams are closed in finally, so the caller's input stream is closed here too.
		final InputStream reader = copyFrom;
		final FileOutputStream writer = new FileOutputStream(copyTo);
		try {
			// Each write copies at most 1024 bytes, so a 2500-byte resource read in full chunks
			// takes writes of 1024, 1024 and 452 bytes.
			final byte[] buffer = new byte[1024];
			int bytesRead = 0;
			while ((bytesRead = reader.read(buffer)) != -1) {
				writer.write(buffer, 0, bytesRead);
			}
		} catch (final Exception e) {
			throw e;
		} finally {
			if (reader != null) {
				reader.close();
			}
			if (writer != null) {
				writer.close();
			}
		}
	}
}
