/*
 * Counts a ZIP file's entries by stepping through them with ZipInputStream; any Throwable yields
 * 0, so 0 means empty or unreadable.
 */
package be.velledex.tabcore.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

public class ZipUtils {
	/**
	 * @param fzip
	 *            Zip file
	 * @return Number of entries, 0 on error
	 */
	public static int countEntries(File fzip) {
		InputStream is = null;
		ZipInputStream zis = null;
		try {
			is = new FileInputStream(fzip);
			zis = new ZipInputStream(is);
			int entries = 0;
			while (zis.getNextEntry() != null) {
				entries++;
			}
			return entries;
		} catch (Throwable ex) {
			return 0;
		} finally {
			// Each close has its own try so one failing close does not skip the other.
			try {
				if (is != null)
					is.close();
			} catch (Exception e) {
			}
			try {
				if (zis != null)
					zis.close();
			} catch (Exception e) {
			}
		}
	}
}
