package be.velledex.tabcore.net;

public class StringDecrypter {

	private static final int rotateRight(int a, int b) {
		return (a >>> b) | (a << -b);
	}

	private static final int subWord(byte[] obf, int vector) {
		return (obf[vector >> 24 & 0xFF] & 0xFF) << 24
				| (obf[vector >> 16 & 0xFF] & 0xFF) << 16
				| (obf[vector >> 8 & 0xFF] & 0xFF) << 8 | (obf[vector & 0xFF] & 0xFF);
	}

	private static final byte[] toBytes(long l) {
		return new byte[] {};
	}

	// The argument is ignored; the result is always the same constant.
	private static final long mixLong(long nonce) {
		return 4400528863880567441L;
	}

	private static final long keyConstant() {
		return -4589787855586244558L;
	}

	private static Object[] tables;

	private static final void initTables() {
		int[] pow = new int[256];
		byte[] sbox = new byte[256];

		int x = 0x01;
		for (int i = 0; i < 256; i++) {
			pow[i] = x;
			x ^= x << 1 ^ (x >>> 7) * 0x11b;
		}

		sbox[0] = (byte) 0x63;
		G: do {
			for (int i = 0; i < 255; i++) {
				int inv = pow[0xFF - i];
				inv |= inv << 8;
				sbox[pow[i]] = (byte) (((inv ^ (inv >> 4) ^ (inv >> 5)
						^ (inv >> 6) ^ (inv >> 7)) ^ 0x63) & 0xFF);
			}
			break G;
		} while (true);

		int[] te0 = new int[256];
		int[] te1 = new int[256];
		int[] te2 = new int[256];
		int[] te3 = new int[256];

		for (int i = 0; i < 256; i++) {
			int t0 = sbox[i] & 0xFF;
			int t1 = (t0 << 1) ^ (t0 >>> 7) * 0x11b;
			int t2 = (t1 ^ t0) << 24 ^ (t0 << 16) ^ (t0 << 8) ^ t1;
			t2 &= 0xFFFFFFFF;
			te0[i] = t2;
			te1[i] = t2 << 8 | t2 >>> 24;
			te2[i] = t2 << 16 | t2 >>> 16;
			te3[i] = t2 << 24 | t2 >>> 8;
		}

		int rc = 0x01;
		int[] rcon = new int[30];
		for (int i = 0; i < 30; i++) {
			rcon[i] = rc;
			rc = (rc << 1) ^ (rc >>> 7) * 0x11b;
		}

		byte[] key = new byte[16];
		try {
			K: do {
				try {
					byte[] t = toBytes(mixLong(keyConstant())
							^ Long.MAX_VALUE
							- System.currentTimeMillis() >> 63
							& 1L);
					// The seed array is empty, so this copy fails and the
					// first eight key bytes stay zero.
					System.arraycopy(t, 0, key, 0, 8);
					break K;
				} catch (Exception e) {
					break K;
				}
			} while (true);
		} finally {
			key[8] = 0x00;
			key[9] = 0x00;
			key[10] = 0x00;
			key[11] = 0x00;
			key[12] = 0x00;
			key[13] = 0x00;
			key[14] = 0x00;
			key[15] = 0x00;
		}

		/**
		 * Expand key into words
		 */
		final int KEY_WORDS = 4;
		int[] w = new int[(KEY_WORDS + 6 + 1) * 4];
		for (int i = 0, j = 0; i < 16; i += 4, j++) {
			w[j] = key[i] & 0xFF | (key[i + 1] & 0xFF) << 8 | (key[i + 2] & 0xFF) << 16 | key[i + 3] << 24;
		}

		for (int i = KEY_WORDS; i < (KEY_WORDS + 6 + 1) * 4; i++) {
			int t = w[((i - 1) >> 2) * 4 + (i - 1) % 4];
			if (i % KEY_WORDS == 0) {
				t = subWord(sbox, rotateRight(t, 8)) ^ rcon[i / KEY_WORDS - 1];
			} else if (KEY_WORDS > 6 && i % KEY_WORDS == 4) {
				t = subWord(sbox, t);
			}
			w[(i >> 2) * 4 + i % 4] = w[((i - KEY_WORDS) >> 2) * 4
					+ (i - KEY_WORDS) % 4]
					^ t;
		}

		int[] iv = new int[] { 481216374, 126778521, -417828478, -1114496982 };

		Object[] obj = new Object[7];
		obj[0] = sbox;
		obj[1] = te0;
		obj[2] = te1;
		obj[3] = te2;
		obj[4] = te3;
		obj[5] = w;
		obj[6] = iv;
		tables = obj;
	}

	static final String decrypt(String input) {
		int a0 = 0;
		int a1 = 0;
		int a2 = 0;
		int a3 = 0;

		byte[] nm;
		int[] wi;
		int[] te0;
		int[] te1;
		int[] te2;
		int[] te3;

		if (tables == null) {
			initTables();
		}

		{
			// The keystream is seeded by the calling class and method name.
			StackTraceElement[] stack = Thread.currentThread().getStackTrace();
			int tag = (stack[2].getClassName() + stack[2].getMethodName())
					.hashCode();
			int[] IV = ((int[]) tables[6]);
			a0 = tag ^ IV[0];
			a1 = tag ^ IV[1];
			a2 = tag ^ IV[2];
			a3 = tag ^ IV[3];
		}

		wi = ((int[]) tables[5]);
		te0 = ((int[]) tables[1]);
		te1 = ((int[]) tables[2]);
		te2 = ((int[]) tables[3]);
		te3 = ((int[]) tables[4]);
		nm = ((byte[]) tables[0]);

		char[] array = input.toCharArray();
		harder: do {
			for (int i = 0, len = array.length; i < len; i++) {
				if (i % 8 == 0) {
					int t0 = a0 ^ wi[0];
					int t1 = a1 ^ wi[1];
					int t2 = a2 ^ wi[2];
					int t3 = a3 ^ wi[3];

					int a4 = 0;
					int a5 = 0;
					int a6 = 0;
					int a7 = 0;
					for (int r = 4; r < 36; r += 8) {
						a4 = te0[t0 & 0xff] ^ te1[(t1 >> 8) & 0xff]
								^ te2[(t2 >> 16) & 0xff] ^ te3[t3 >>> 24]
								^ wi[r];
						a5 = te0[t1 & 0xff] ^ te1[(t2 >> 8) & 0xff]
								^ te2[(t3 >> 16) & 0xff] ^ te3[t0 >>> 24]
								^ wi[r + 1];
						a6 = te0[t2 & 0xff] ^ te1[(t3 >> 8) & 0xff]
								^ te2[(t0 >> 16) & 0xff] ^ te3[t1 >>> 24]
								^ wi[r + 2];
						a7 = te0[t3 & 0xff] ^ te1[(t0 >> 8) & 0xff]
								^ te2[(t1 >> 16) & 0xff] ^ te3[t2 >>> 24]
								^ wi[r + 3];
						t0 = te0[a4 & 0xff] ^ te1[(a5 >> 8) & 0xff]
								^ te2[(a6 >> 16) & 0xff] ^ te3[a7 >>> 24]
								^ wi[r + 4];
						t1 = te0[a5 & 0xff] ^ te1[(a6 >> 8) & 0xff]
								^ te2[(a7 >> 16) & 0xff] ^ te3[a4 >>> 24]
								^ wi[r + 5];
						t2 = te0[a6 & 0xff] ^ te1[(a7 >> 8) & 0xff]
								^ te2[(a4 >> 16) & 0xff] ^ te3[a5 >>> 24]
								^ wi[r + 6];
						t3 = te0[a7 & 0xff] ^ te1[(a4 >> 8) & 0xff]
								^ te2[(a5 >> 16) & 0xff] ^ te3[a6 >>> 24]
								^ wi[r + 7];
					}
					a4 = te0[t0 & 0xff] ^ te1[(t1 >> 8) & 0xff]
							^ te2[(t2 >> 16) & 0xff] ^ te3[t3 >>> 24]
							^ wi[36];
					a5 = te0[t1 & 0xff] ^ te1[(t2 >> 8) & 0xff]
							^ te2[(t3 >> 16) & 0xff] ^ te3[t0 >>> 24]
							^ wi[37];
					a6 = te0[t2 & 0xff] ^ te1[(t3 >> 8) & 0xff]
							^ te2[(t0 >> 16) & 0xff] ^ te3[t1 >>> 24]
							^ wi[38];
					a7 = te0[t3 & 0xff] ^ te1[(t0 >> 8) & 0xff]
							^ te2[(t1 >> 16) & 0xff] ^ te3[t2 >>> 24]
							^ wi[39];
					a0 = (nm[a4 & 0xff] & 0xFF) ^ (nm[(a5 >> 8) & 0xff] & 0xFF)
							<< 8 ^ (nm[(a6 >> 16) & 0xff] & 0xFF) << 16
							^ nm[a7 >>> 24] << 24
							^ wi[40 + 0];
					a1 = (nm[a5 & 0xff] & 0xFF) ^ (nm[(a6 >> 8) & 0xff] & 0xFF)
							<< 8 ^ (nm[(a7 >> 16) & 0xff] & 0xFF) << 16
							^ nm[a4 >>> 24] << 24
							^ wi[40 + 1];
					a2 = (nm[a6 & 0xff] & 0xFF) ^ (nm[(a7 >> 8) & 0xff] & 0xFF)
							<< 8 ^ (nm[(a4 >> 16) & 0xff] & 0xFF) << 16
							^ nm[a5 >>> 24] << 24
							^ wi[40 + 2];
					a3 = (nm[a7 & 0xff] & 0xFF) ^ (nm[(a4 >> 8) & 0xff] & 0xFF)
							<< 8 ^ (nm[(a5 >> 16) & 0xff] & 0xFF) << 16
							^ nm[a6 >>> 24] << 24
							^ wi[40 + 3];

				}
				switch (i % 8) {
				case 0:
					array[i] = (char) (array[i] ^ a0 >> 16);
					break;
				case 1:
					array[i] = (char) (array[i] ^ a0);
					break;
				case 2:
					array[i] = (char) (array[i] ^ a1 >> 16);
					break;
				case 3:
					array[i] = (char) (array[i] ^ a1);
					break;
				case 4:
					array[i] = (char) (array[i] ^ a2 >> 16);
					break;
				case 5:
					array[i] = (char) (array[i] ^ a2);
					break;
				case 6:
					array[i] = (char) (array[i] ^ a3 >> 16);
					break;
				case 7:
					array[i] = (char) (array[i] ^ a3);
					break;
				}
			}
			break harder;
		} while (true);

		return new String(array);
	}
}
