/*
 * Turns encoded text back into readable text by XORing each character with a keystream from an
 * AES-style cipher built at run time. initTables fills cipherTables once; decrypt seeds the stream
 * from the salt mixed with the calling method's name. The same input therefore decodes differently
 * in different callers, and decoding twice from one caller returns the input.
 */
package be.velledex.tabcore.util;

public class StringDecryptor {
	/**
	 * Holds seven entries filled by initTables: S-box, T0 to T3, the 44-word round key and the
	 * salt; decrypt reads them by these positions.
	 */
	private static Object[] cipherTables;

	// Rotate right operation
	private static final int rotateRight(int x, int n) {
		// Java masks the shift count to five bits, so x << -n shifts by 32 - n;
		// rotateRight(0x12345678, 8) = 0x00123456 | 0x78000000 = 0x78123456.
		return (x >>> n) | (x << -n);
	}

	// Subword operation
	private static final int subWord(byte[] sBox, int word) {
		// Passes each byte through sBox; the top byte needs no mask because shifting by 24 drops
		// the sign bits.
		return (sBox[word & 0xff] & 0xff)
				| ((sBox[(word >> 8) & 0xff] & 0xff) << 8)
				| ((sBox[(word >> 16) & 0xff] & 0xff) << 16)
				| (sBox[(word >> 24) & 0xff] << 24);
	}

	// Empty byte array
	private static final byte[] emptyBytes(long k) {
		return new byte[0];
	}

	// Returns a fixed value regardless of the input
	private static final long mixLong(long k) {
		long xx = 6101696223984990323L;
		return xx;
	}

	// Get seed
	private static final long seedValue() {
		return -7277890214277639882L;
	}

	/**
	 * Initialize tables
	 */
	private static final void initTables() {
		long m = Long.MAX_VALUE;
		int[] LOG = new int[256];
		byte[] S = new byte[256];
		int[] T0 = new int[256];
		int[] T1 = new int[256];
		int[] T2 = new int[256];
		int[] T3 = new int[256];
		int[] rcon = new int[30];

		// - Calculate powers table
		for (int i = 0, x = 1; i < 256; i++) {
			LOG[i] = x;
			// Multiplies x by 3 in GF(2^8), reducing by 0x11b when bit 7 was set, so x stays below
			// 256: 1, 3, 5, 15, ...
			x ^= x << 1 ^ (x >>> 7) * 0x11b;
		}

		// - Calculate S boxes
		for (int i = 0; i < 255; i++) {
			// LOG[255 - i] is the inverse of LOG[i], since powers of 3 repeat every 255 steps;
			// doubling the byte makes the right shifts act as byte rotations.
			int x = LOG[255 - i];
			x |= x << 8;
			S[LOG[i]] = (byte) ((x ^ (x >> 4) ^ (x >> 5) ^ (x >> 6) ^ (x >> 7)) ^ 0x63);
		}
		S[0] = 0x63;

		// - Calculate T boxes
		for (int i = 0; i < 256; i++) {
			int x = S[i] & 0xff;
			// x2 is 2x in GF(2^8); T0 packs 2x, x, x and 3x from the low byte up, and each next
			// table rotates one byte further.
			int x2 = x << 1 ^ (x >>> 7) * 0x11b;
			T0[i] = (x ^ x2) << 24 ^ x << 16 ^ x << 8 ^ x2;
			T1[i] = rotateRight(T0[i], 24);
			T2[i] = rotateRight(T1[i], 24);
			T3[i] = rotateRight(T2[i], 24);
		}

		// - rcon table
		for (int i = 0, x = 1; i < 30; i++) {
			// Doubles x each step with the same reduction: 1, 2, 4, ..., 0x80, then 0x1b; the
			// schedule reads only rcon[0] to rcon[9].
			rcon[i] = x;
			x = x << 1 ^ (x >>> 7) * 0x11b;
		}

		// - Password => key conversion
		byte[] password = new byte[8 + 8];
		try {
			System.arraycopy(
					emptyBytes(mixLong(seedValue())
							^ ((m - System.currentTimeMillis()) >> 63 & 1)), 0,
					password, 0, 8);
		} catch (Exception e) {
			// the source array is empty, so the copy always fails
		} finally {
			// -- fixed remaining bytes
			password[8 + 0] = 0;
			password[8 + 1] = 0;
			password[8 + 2] = 0;
			password[8 + 3] = 0;
			password[8 + 4] = 0;
			password[8 + 5] = 0;
			password[8 + 6] = 0;
			password[8 + 7] = 0;
		}

		int[] key = new int[4 * (10 + 1)]; // AES-128
		int j = 4; // AES-128 words
		int k2 = 4 * (10 + 1);

		for (int i = 0, r = 0; i < j; i++, r++) {
			// The index reduces to r; each word takes four password bytes, lowest byte first.
			key[((r >> 2) * 4) + (r & 3)] = (password[i * 4] & 0xff)
					| ((password[i * 4 + 1] & 0xff) << 8)
					| ((password[i * 4 + 2] & 0xff) << 16)
					| (password[i * 4 + 3] << 24);
		}
		// Each new word is the word four back XORed with the previous word, which on every fourth
		// word is first rotated a byte, substituted and XORed with rcon.
		for (int i = j; i < k2; i++) {
			int t = key[(((i - 1) >> 2) * 4) + ((i - 1) & 3)];

			if (i % j == 0) {
				t = rotateRight(t, 8);
				t = subWord(S, t) ^ rcon[i / j - 1];
			} else if (j > 6 && i % j == 4) {
				t = subWord(S, t);
			}

			key[((i >> 2) * 4) + (i & 3)] = key[(((i - j) >> 2) * 4)
					+ ((i - j) & 3)]
					^ t;
		}

		// - Salt
		int[] salt = new int[] { 0, 0, 0, 0 };

		// - inject tables
		cipherTables = new Object[] { S, T0, T1, T2, T3, key, salt };
	}

	/**
	 * Decrypt string
	 * 
	 * @param ciphertext
	 *            String to decrypt
	 * @return Plain string
	 */
	final static String decrypt(String ciphertext) {
		int Nr = 10;
		if (cipherTables == null) {
			initTables();
		}
		StackTraceElement[] st = Thread.currentThread().getStackTrace();
		// st[0] is getStackTrace and st[1] this method, so st[2] is the caller whose names seed
		// the stream.
		String uniqueHash = st[2].getClassName() + st[2].getMethodName();
		int saltmix = uniqueHash.hashCode();
		int t0 = saltmix ^ ((int[]) cipherTables[6])[0]; // Salt...
		int t1 = saltmix ^ ((int[]) cipherTables[6])[1];
		int t2 = saltmix ^ ((int[]) cipherTables[6])[2];
		int t3 = saltmix ^ ((int[]) cipherTables[6])[3];
		int[] rk = ((int[]) cipherTables[5]);
		int[] T0 = ((int[]) cipherTables[1]);
		int[] T1 = ((int[]) cipherTables[2]);
		int[] T2 = ((int[]) cipherTables[3]);
		int[] T3 = ((int[]) cipherTables[4]);
		byte[] S = ((byte[]) cipherTables[0]);

		char[] chars = ciphertext.toCharArray();
		int charLength = chars.length;
		for (int i = 0; i < charLength; i++) {
			if (i % 8 == 0) {
				// - every 8 chars the previous block is encrypted again
				int a0, a1, a2, a3;
				// t walks rk from 0 to 44: four words here, 32 over the loop's eight rounds, four
				// in the ninth and four in the last.
				int t = 0;
				// - initial round key
				a0 = t0 ^ rk[t++];
				a1 = t1 ^ rk[t++];
				a2 = t2 ^ rk[t++];
				a3 = t3 ^ rk[t++];
				for (int r = 1; r < Nr / 2; r++) {
					int b0 = T0[a0 & 0xff] ^ T1[(a1 >> 8) & 0xff]
							^ T2[(a2 >> 16) & 0xff] ^ T3[a3 >>> 24] ^ rk[t++];
					int b1 = T0[a1 & 0xff] ^ T1[(a2 >> 8) & 0xff]
							^ T2[(a3 >> 16) & 0xff] ^ T3[a0 >>> 24] ^ rk[t++];
					int b2 = T0[a2 & 0xff] ^ T1[(a3 >> 8) & 0xff]
							^ T2[(a0 >> 16) & 0xff] ^ T3[a1 >>> 24] ^ rk[t++];
					int b3 = T0[a3 & 0xff] ^ T1[(a0 >> 8) & 0xff]
							^ T2[(a1 >> 16) & 0xff] ^ T3[a2 >>> 24] ^ rk[t++];
					a0 = T0[b0 & 0xff] ^ T1[(b1 >> 8) & 0xff]
							^ T2[(b2 >> 16) & 0xff] ^ T3[b3 >>> 24] ^ rk[t++];
					a1 = T0[b1 & 0xff] ^ T1[(b2 >> 8) & 0xff]
							^ T2[(b3 >> 16) & 0xff] ^ T3[b0 >>> 24] ^ rk[t++];
					a2 = T0[b2 & 0xff] ^ T1[(b3 >> 8) & 0xff]
							^ T2[(b0 >> 16) & 0xff] ^ T3[b1 >>> 24] ^ rk[t++];
					a3 = T0[b3 & 0xff] ^ T1[(b0 >> 8) & 0xff]
							^ T2[(b1 >> 16) & 0xff] ^ T3[b2 >>> 24] ^ rk[t++];
				}
				int b0 = T0[a0 & 0xff] ^ T1[(a1 >> 8) & 0xff]
						^ T2[(a2 >> 16) & 0xff] ^ T3[a3 >>> 24] ^ rk[t++];
				int b1 = T0[a1 & 0xff] ^ T1[(a2 >> 8) & 0xff]
						^ T2[(a3 >> 16) & 0xff] ^ T3[a0 >>> 24] ^ rk[t++];
				int b2 = T0[a2 & 0xff] ^ T1[(a3 >> 8) & 0xff]
						^ T2[(a0 >> 16) & 0xff] ^ T3[a1 >>> 24] ^ rk[t++];
				int b3 = T0[a3 & 0xff] ^ T1[(a0 >> 8) & 0xff]
						^ T2[(a1 >> 16) & 0xff] ^ T3[a2 >>> 24] ^ rk[t++];

				// - Last round...
				int t4 = (S[b0 & 0xff] & 0xff)
						| ((S[b1 >> 8 & 0xff] & 0xff) << 8)
						| ((S[b2 >> 16 & 0xff] & 0xff) << 16)
						| (S[b3 >>> 24] << 24);

				int t5 = (S[b1 & 0xff] & 0xff)
						| ((S[b2 >> 8 & 0xff] & 0xff) << 8)
						| ((S[b3 >> 16 & 0xff] & 0xff) << 16)
						| (S[b0 >>> 24] << 24);
				int t6 = (S[b2 & 0xff] & 0xff)
						| ((S[b3 >> 8 & 0xff] & 0xff) << 8)
						| ((S[b0 >> 16 & 0xff] & 0xff) << 16)
						| (S[b1 >>> 24] << 24);
				int t7 = (S[b3 & 0xff] & 0xff)
						| ((S[b0 >> 8 & 0xff] & 0xff) << 8)
						| ((S[b1 >> 16 & 0xff] & 0xff) << 16)
						| (S[b2 >>> 24] << 24);

				// The encrypted block becomes the new state, so the next 8 characters use a fresh
				// block.
				t0 = t4 ^ rk[t++];
				t1 = t5 ^ rk[t++];
				t2 = t6 ^ rk[t++];
				t3 = t7 ^ rk[t++];
			}
			// Each word covers two characters, high 16 bits for the even position and low 16 bits
			// for the odd; for i = 5, t2's low half is XORed into chars[5], and the cast keeps 16
			// bits.
			switch (i % 8) {
			case 0:
				chars[i] = (char) (t0 >> 16 ^ (int) chars[i]);
				break;
			case 1:
				chars[i] = (char) (t0 ^ (int) chars[i]);
				break;
			case 2:
				chars[i] = (char) (t1 >> 16 ^ (int) chars[i]);
				break;
			case 3:
				chars[i] = (char) (t1 ^ (int) chars[i]);
				break;
			case 4:
				chars[i] = (char) (t2 >> 16 ^ (int) chars[i]);
				break;
			case 5:
				chars[i] = (char) (t2 ^ (int) chars[i]);
				break;
			case 6:
				chars[i] = (char) (t3 >> 16 ^ (int) chars[i]);
				break;
			case 7:
				chars[i] = (char) (t3 ^ (int) chars[i]);
				break;
			}
		}

		// - it's a string now
		return new String(chars);
	}
}
