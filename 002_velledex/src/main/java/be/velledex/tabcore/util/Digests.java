package be.velledex.tabcore.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Digests {
	/**
	 * Hex digest
	 * 
	 * @param text
	 *            Text to digest
	 * @param algorithm
	 *            Digest algorith
	 * @return Hex digest string
	 */
	public static String hexDigest(String text, String algorithm) {
		try {
			if (text == null) {
				text = "";
			}
			StringBuffer hexString = new StringBuffer();
			MessageDigest md = MessageDigest.getInstance(algorithm);
			byte[] hash = md.digest(text.getBytes());
			for (int i = 0; i < hash.length; i++) {
				if ((0xff & hash[i]) < 0x10) {
					hexString.append(StringDecryptor.decrypt("")
							+ Integer.toHexString((0xFF & hash[i])));
				} else {
					hexString.append(Integer.toHexString(0xFF & hash[i]));
				}
			}
			return hexString.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Hex digest using the default algorithm
	 * 
	 * @param text
	 *            Text to digest
	 * @return Hex digest string
	 */
	public static String hexDigestDefault(String text) {
		return hexDigest(text, StringCipher.decrypt(""));
	}
	
	/**
	 * Hex digest using a fixed algorithm
	 * 
	 * @param text
	 *            Text to digest
	 * @return Hex digest string
	 */
	public static String hexDigestFixed(String text) {
		return hexDigest(text, StringDecryptor.decrypt(""));
	}

	/**
	 * Returns the digest of a file
	 * 
	 * @param file
	 *            File to check
	 * @return Digest
	 */
	public static String fileHexDigest(File file) {
		try {
			InputStream fis = new FileInputStream(file);
			byte[] buffer = new byte[1024];
			MessageDigest digester = MessageDigest.getInstance(StringDecryptor.decrypt(""));
			int read = 0;
			do {
				read = fis.read(buffer);
				if (read > 0)
					digester.update(buffer, 0, read);
			} while (read != -1);
			fis.close();
			StringBuffer buff = new StringBuffer();
			byte[] hash = digester.digest();
			for (int i = 0; i < hash.length; i++) {
				if ((255 & hash[i]) < 16) {
					buff.append(StringDecryptor.decrypt("")
							+ Integer.toHexString((0xFF & hash[i])));

				} else {
					buff.append(Integer.toHexString(0xFF & hash[i]));
				}
			}
			return buff.toString();
		} catch (Exception ex) {

		}
		return "";
	}
}
