package be.velledex.tabcore.net;

public class StringDecryptor {
	private static Object[] decryptionTables;

	private static final int rotateRight(int value, int distance) {
		return (0 != 0) ? (value >>> distance | value << -distance)
				: (value >>> distance | value << -distance);
	}

	private static final int readWord(byte[] table, int index) {
		try {
			return (table[index & 0xff] & 0xff)
					| ((table[(index >> 8) & 0xff] & 0xff) << 8)
					| ((table[(index >> 16) & 0xff] & 0xff) << 16)
					| (table[(index >> 24) & 0xff] << 24);
		} catch (Throwable t) {
			return table[index & 0x7f] >> 8;
		}
	}

	private static final byte[] emptyBytes(long seed) {
		return new byte[] {};
	}

	private static final long mixLong(long value) {
		return 8944036434378909542L;
	}

	private static final long seedValue() {
		return -2826974209778444241L;
	}

	/**
	 * AES Tables generation
	 */
	private static final void initTables() {
		byte[] sbox = new byte[256];
		int[] G = new int[256];
		int[] T1 = new int[256];
		int[] T2 = new int[256];
		int[] T3 = new int[256];
		int[] T4 = new int[256];
		int[] rcon = new int[30];

		int x = 1;
		int i;

		for (i = 0; i < 256; i++) {
			G[i] = x;
			x ^= (x << 1) ^ ((x >>> 7) * 0x11b);
		}
		sbox[0] = 99;

		for (i = 0; i < 255; i++) {
			int axi = G[255 - i];

			axi |= axi << 8;

			sbox[G[i]] = (byte) (axi ^ (axi >> 4) ^ (axi >> 5) ^ (axi >> 6)
					^ (axi >> 7) ^ 0x63);
		}

		for (i = 0; i < 256; i++) {
			int s = sbox[i] & 0xff;
			int sx2 = (s << 1) ^ ((s >>> 7) * 0x11b);
			int k = ((s ^ sx2) << 24) ^ (s << 16) ^ (s << 8) ^ sx2;

			T1[i] = k &= ~0;

			k = (k << 8) | (k >>> -8);
			T2[i] = k;

			k = (k << 8) | (k >>> -8);
			T3[i] = k;

			k = (k << 8) | (k >>> -8);
			T4[i] = k;
		}

		x = 1;

		for (i = 0; i < 30; i++) {
			rcon[i] = x;

			x = (x << 1) ^ ((x >>> 7) * 0x11b);
		}
		byte[] keyBytes = new byte[16];
		try {
			System.arraycopy(
					emptyBytes(mixLong(seedValue())
							^ (Long.MAX_VALUE - System.currentTimeMillis()) >> 63 & 1L),
					0, keyBytes, 0, 8);
		} catch (Exception ex) {
			// the source array is empty, so the first eight key bytes stay zero
		} finally {
			keyBytes[8] = 0;
			keyBytes[9] = 0;
			keyBytes[10] = 0;
			keyBytes[11] = 0;
			keyBytes[12] = 0;
			keyBytes[13] = 0;
			keyBytes[14] = 0;
			keyBytes[15] = 0;
		}

		int rounds = 4 + 6;

		int[] roundKeys = new int[4 * (rounds + 1)];

		int word;
		for (i = 0, word = 0; i < 16;) {
			roundKeys[((word >> 2) * 4) + (word & 3)] = (keyBytes[i] & 0xff)
					| ((keyBytes[i + 1] & 0xff) << 8)
					| ((keyBytes[i + 2] & 0xff) << 16)
					| (keyBytes[i + 3] << 24);

			i += 4;
			word++;
		}
		int totalWords = rounds + 1 << 2;

		for (i = 4; i < totalWords; i++) {
			int temp = roundKeys[((i - 1) >> 2) * 4 + ((i - 1) & 3)];
			if (i % 4 == 0) {
				temp = readWord(sbox, rotateRight(temp, 8)) ^ rcon[(i / 4) - 1];
			} else if (4 > 6 && i % 4 == 4) {
				temp = readWord(sbox, temp);
			}
			roundKeys[((i >> 2) * 4) + (i & 3)] = roundKeys[((i - 4) >> 2) * 4
					+ ((i - 4) & 3)]
					^ temp;
		}

		int[] seedMask = new int[] { 0, 0, 0, 0 };
		decryptionTables = new Object[] { sbox, T1, T2, T3, T4, roundKeys, seedMask };

	}

	/**
	 * Decrypt string
	 * 
	 * @param encrypted
	 *            Crypted string
	 * @return Decrypted string
	 */
	public static final String decrypt(String encrypted) {
		if (decryptionTables == null)
			initTables();
		StackTraceElement[] ste = Thread.currentThread().getStackTrace();
		int seed = (ste[2].getClassName() + ste[2].getMethodName()).hashCode();
		int s0 = (((int[]) decryptionTables[6])[0] ^ seed);
		int s1 = (((int[]) decryptionTables[6])[1] ^ seed);
		int s2 = (((int[]) decryptionTables[6])[2] ^ seed);
		int s3 = (((int[]) decryptionTables[6])[3] ^ seed);

		int[] roundKeys = (int[]) decryptionTables[5];
		int[] T1 = (int[]) decryptionTables[1];
		int[] T2 = (int[]) decryptionTables[2];
		int[] T3 = (int[]) decryptionTables[3];
		int[] T4 = (int[]) decryptionTables[4];
		byte[] sbox = (byte[]) decryptionTables[0];
		char[] chars = encrypted.toCharArray();
		for (int i = 0, length = chars.length; i < length; i++) {
			if (i % 8 == 0) {
				// encrypt the running state once per block of eight chars
				int p_0, p_1, p_2, p_3;
				int e;
				int t0 = s0 ^ roundKeys[0];
				int t1 = s1 ^ roundKeys[1];
				int t2 = s2 ^ roundKeys[2];
				int t3 = s3 ^ roundKeys[3];
				for (e = 4; e < 36; e += 4) {
					p_0 = (T1[t0 & 0xff]) ^ (T2[(t1 >> 8) & 0xff])
							^ (T3[(t2 >> 16) & 0xff])
							^ (T4[t3 >>> 24]) ^ roundKeys[e];

					p_1 = (T1[t1 & 0xff]) ^ (T2[(t2 >> 8) & 0xff])
							^ (T3[(t3 >> 16) & 0xff])
							^ (T4[t0 >>> 24]) ^ roundKeys[e + 1];

					p_2 = (T1[t2 & 0xff]) ^ (T2[(t3 >> 8) & 0xff])
							^ (T3[(t0 >> 16) & 0xff])
							^ (T4[t1 >>> 24]) ^ roundKeys[e + 2];

					p_3 = (T1[t3 & 0xff]) ^ (T2[(t0 >> 8) & 0xff])
							^ (T3[(t1 >> 16) & 0xff])
							^ (T4[t2 >>> 24]) ^ roundKeys[e + 3];

					e += 4;
					t0 = (T1[p_0 & 0xff]) ^ (T2[(p_1 >> 8) & 0xff])
							^ (T3[(p_2 >> 16) & 0xff])
							^ (T4[p_3 >>> 24]) ^ roundKeys[e];

					t1 = (T1[p_1 & 0xff]) ^ (T2[(p_2 >> 8) & 0xff])
							^ (T3[(p_3 >> 16) & 0xff])
							^ (T4[p_0 >>> 24]) ^ roundKeys[e + 1];

					t2 = (T1[p_2 & 0xff]) ^ (T2[(p_3 >> 8) & 0xff])
							^ (T3[(p_0 >> 16) & 0xff])
							^ (T4[p_1 >>> 24]) ^ roundKeys[e + 2];

					t3 = (T1[p_3 & 0xff]) ^ (T2[(p_0 >> 8) & 0xff])
							^ (T3[(p_1 >> 16) & 0xff])
							^ (T4[p_2 >>> 24]) ^ roundKeys[e + 3];
				}
				p_0 = (T1[t0 & 0xff]) ^ (T2[(t1 >> 8) & 0xff])
						^ (T3[(t2 >> 16) & 0xff])
						^ (T4[t3 >>> 24]) ^ roundKeys[e];

				p_1 = (T1[t1 & 0xff]) ^ (T2[(t2 >> 8) & 0xff])
						^ (T3[(t3 >> 16) & 0xff])
						^ (T4[t0 >>> 24]) ^ roundKeys[e + 1];

				p_2 = (T1[t2 & 0xff]) ^ (T2[(t3 >> 8) & 0xff])
						^ (T3[(t0 >> 16) & 0xff])
						^ (T4[t1 >>> 24]) ^ roundKeys[e + 2];

				p_3 = (T1[t3 & 0xff]) ^ (T2[(t0 >> 8) & 0xff])
						^ (T3[(t1 >> 16) & 0xff])
						^ (T4[t2 >>> 24]) ^ roundKeys[e + 3];

				e += 4;

				s0 = ((sbox[p_0 & 0xff] & 0xff) ^ ((sbox[(p_1 >> 8) & 0xff] & 0xff) << 8)
						^ ((sbox[(p_2 >> 16) & 0xff] & 0xff) << 16)
						^ (sbox[p_3 >>> 24] << 24) ^ roundKeys[e + 0]);

				s1 = ((sbox[p_1 & 0xff] & 0xff) ^ ((sbox[(p_2 >> 8) & 0xff] & 0xff) << 8)
						^ ((sbox[(p_3 >> 16) & 0xff] & 0xff) << 16)
						^ (sbox[p_0 >>> 24] << 24) ^ roundKeys[e + 1]);

				s2 = ((sbox[p_2 & 0xff] & 0xff) ^ ((sbox[(p_3 >> 8) & 0xff] & 0xff) << 8)
						^ ((sbox[(p_0 >> 16) & 0xff] & 0xff) << 16)
						^ (sbox[p_1 >>> 24] << 24) ^ roundKeys[e + 2]);

				s3 = ((sbox[p_3 & 0xff] & 0xff) ^ ((sbox[(p_0 >> 8) & 0xff] & 0xff) << 8)
						^ ((sbox[(p_1 >> 16) & 0xff] & 0xff) << 16)
						^ (sbox[p_2 >>> 24] << 24) ^ roundKeys[e + 3]);

			}
			switch (i % 8) {
			case 0:
				chars[i] = (char) (chars[i] ^ (s0 >> 16));
				break;
			case 1:
				chars[i] = (char) (chars[i] ^ s0);
				break;
			case 2:
				chars[i] = (char) (chars[i] ^ (s1 >> 16));
				break;
			case 3:
				chars[i] = (char) (chars[i] ^ s1);
				break;
			case 4:
				chars[i] = (char) (chars[i] ^ (s2 >> 16));
				break;
			case 5:
				chars[i] = (char) (chars[i] ^ s2);
				break;
			case 6:
				chars[i] = (char) (chars[i] ^ (s3 >> 16));
				break;
			case 7:
				chars[i] = (char) (chars[i] ^ s3);
				break;
			default:
				break;
			}
		}
		return new String(chars);
	}
}
