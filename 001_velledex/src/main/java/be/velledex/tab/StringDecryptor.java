/*
 * Builds AES-128-style lookup tables and an expanded key once, on the first decrypt call, and
 * keeps them in the static tables array. decrypt then runs the state through ten table-driven
 * rounds every eight characters and XORs each character with 16 bits of the result. The starting
 * state comes from a hash of the calling class and method name.
 */
package be.velledex.tab;

public class StringDecryptor {
	private static Object[] tables;

	private static final int rotateRight(int value, int shift) {
		// Java masks int shift counts to five bits, so -shift acts as 32-shift; rotateRight(x, 8)
		// moves the low byte to the top.
		return (value >>> shift) | (value << (-shift));
	}

	/**
	 * Passes each of the four bytes through sBox; the top byte needs no mask because shifting left
	 * by 24 drops its sign bits.
	 */
	private static final int subWord(byte[] sBox, int word) {
		int fallback = sBox[10] << 16;
		try {
			return (sBox[(word >> 24) & 0xff] << 24) | (sBox[(word >> 16) & 0xff] & 0xff) << 16
					| (sBox[(word >> 8) & 0xff] & 0xff) << 8 | (sBox[word & 0xff] & 0xff);
		} catch (Throwable t) {
			try {
				return sBox[word & 0x7f] >> 8;
			} catch (Throwable t2) {
				return fallback;
			}
		}
	}

	private static final byte[] emptyBytes(final long b) {
		return new byte[] {};
	}

	private static final long mixLong(final long l) {
		return 171838999193236133L;
	}

	private static final long getSeed() {
		return 14501524253734884L;
	}

	/**
	 * Multiplying by 3 in GF(2^8) walks all 255 nonzero elements, so t0 works as a power table for
	 * the inversion below.
	 */
	private static final void initTables() {
		int a, b, c, d, rcon[], i, m;
		i = a = b = c = d = m = 0;
		rcon = new int[30];
		byte sBox[] = new byte[256];
		int t0[] = new int[256], t1[] = new int[256], t2[] = new int[256], t3[] = new int[256];
		// Powers of 3 in GF(2^8); t0 is reused for the round table afterwards
		m = 1;
		for (i = 0; i < 256; i++) {
			t0[i] = m;
			m ^= (m << 1) ^ ((m >>> 7) * 283);
		}
		// t0 never yields 0, so the loop cannot fill index 0 and it is set here. t0[255 - i] is
		// the inverse of t0[i] because the powers repeat every 255.
		sBox[0] = (byte) 0x63;
		for (i = 0; i < 255; i++) {
			b = t0[255 - i];
			sBox[t0[i]] = (byte) ((b = b | (b << 8)) ^ (b >> 4) ^ (b >> 5) ^ (b >> 6) ^ (b >> 7) ^ 0x63);

		}

		// Each t0 word packs 3·s, s, s and 2·s from high to low byte; t1 to t3 are its byte
		// rotations, so one lookup per byte covers both substitution and column mixing.
		for (i = 0; i < 256; i++) {
			a = sBox[i] & 0xff;
			m = (a << 1) ^ ((a >>> 7) * 283);

			b = ((a ^ m) << 24) | (a << 16) | (a << 8) | m;

			b &= 0xffffffff;
			t0[i] = b;
			t1[i] = (b << 8) | (b >>> 24);
			t2[i] = (b << 16) | (b >>> 16);
			t3[i] = (b << 24) | (b >>> 8);
		}
		// Successive doublings give the round constants; the key loop reads only rcon[0] to
		// rcon[9].
		b = 1;
		for (i = 0; i < 30; i++) {
			rcon[i] = b;
			b = (b << 1) ^ ((b >>> 7) * 283);
		}
		final byte[] seedBytes = new byte[16];

		try {
			System.arraycopy(emptyBytes(mixLong(getSeed()) ^ (Long.MAX_VALUE - System.currentTimeMillis()) >> 63 & 1),
					0, seedBytes, 0, 8);
		} catch (Exception e) {
			// the source array is empty, so the first eight key bytes stay zero
		} finally {
			// The finally block fills the upper eight key bytes whether or not the copy above
			// succeeds.
			seedBytes[8] = 0;
			seedBytes[9] = 0;
			seedBytes[10] = 0;
			seedBytes[11] = 0;
			seedBytes[12] = 0;
			seedBytes[13] = 0;
			seedBytes[14] = 0;
			seedBytes[15] = 0;
		}
		final int k = 4;
		int m1;
		// Holds (10 + 1) * 4 = 44 words, one four-word round key for each of the eleven key
		// additions.
		int w[] = new int[((m1 = k + 6) + 1) * (1 << 2)];
		a = 0;
		// Packs the key little-endian, four bytes per word; the index expression reduces to a
		// itself.
		for (i = 0; i < 16; i += 4) {
			b = (seedBytes[i] & 0xff) | ((seedBytes[i + 1] & 0xff) << 8) | ((seedBytes[i + 2] & 0xff) << 16)
					| (seedBytes[i + 3] << 24);
			w[(a >> 2) * 4 + (a++ & 3)] = b;
		}

		// Addition binds tighter than the shift, so this is 11 << 2 = 44.
		final int dr = m1 + 1 << 2;
		int temp, rm;
		for (i = k; i < dr; i++) {
			temp = w[((i - 1) >> 2) * 4 + ((i - 1) & 3)];
			// Every fourth word is rotated, substituted and XORed with a round constant; i = 4
			// uses rcon[0] = 1.
			if ((i % k) == 0)
				temp = subWord(sBox, rotateRight(temp, 8)) ^ rcon[(i / k) - 1];
			else if (k > 6 && (i % k) == 4)
				temp = subWord(sBox, temp);
			final int wm = ((i - k) >> 2) * 4 + ((i - k) & 3);
			w[(i >> 2) * 4 + (i & 3)] = w[wm] ^ temp;
		}

		c = 0;
		d = 0;
		int k1 = 0;
		int l = 0;
		// The lookup code reads index 0 as sBox, 1 to 4 as the round tables, 5 as the key schedule
		// and 6 as the starting-state words.
		tables = new Object[] { sBox, t0, t1, t2, t3, w, new int[] { c, d, k1, l } };
	}

	static final String decrypt(final String s) {
		if (tables == null)
			initTables();
		StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
		// Frame 0 is getStackTrace and frame 1 is decrypt, so frame 2 is the method that called
		// decrypt.
		final String fullClassName = stackTraceElements[2].getClassName();
		final String methodName = stackTraceElements[2].getMethodName();
		final String methodCallerName = fullClassName + methodName;
		final int hv = methodCallerName.hashCode();
		final int[] seed = (int[]) tables[6];
		int b0 = hv ^ seed[0], b1 = hv ^ seed[1], b2 = hv ^ seed[2], b3 = hv
				^ seed[3];

		int i, len, tmp0, tmp1, tmp2, tmp3;
		final int[] w = (int[]) tables[5], t0 = (int[]) tables[1], t1 = (int[]) tables[2], t2 = (int[]) tables[3], t3 = (int[]) tables[4];
		final byte[] sBox = (byte[]) tables[0];

		char[] ret = s.toCharArray();
		for (int i1 = 0, len2 = ret.length; i1 < len2; i1++) {
			// One block of four words yields eight characters. The state is XORed with w[0..3],
			// the loop applies rounds 1 to 8 two at a time, then round 9 runs and the last round
			// uses sBox with w[40..43]. The output becomes the next block's input.
			if (i1 % 8 == 0) {
				i = 0;
				b0 ^= w[i++];
				b1 ^= w[i++];
				b2 ^= w[i++];
				b3 ^= w[i++];
				for (len = 36; i < len;) {
					tmp0 = t0[b0 & 0xff] ^ t1[(b1 >> 8) & 0xff] ^ t2[(b2 >> 16) & 0xff] ^ t3[b3 >>> 24] ^ w[i++];
					tmp1 = t0[b1 & 0xff] ^ t1[(b2 >> 8) & 0xff] ^ t2[(b3 >> 16) & 0xff] ^ t3[b0 >>> 24] ^ w[i++];
					tmp2 = t0[b2 & 0xff] ^ t1[(b3 >> 8) & 0xff] ^ t2[(b0 >> 16) & 0xff] ^ t3[b1 >>> 24] ^ w[i++];
					tmp3 = t0[b3 & 0xff] ^ t1[(b0 >> 8) & 0xff] ^ t2[(b1 >> 16) & 0xff] ^ t3[b2 >>> 24] ^ w[i++];

					b0 = t0[tmp0 & 0xff] ^ t1[(tmp1 >> 8) & 0xff] ^ t2[(tmp2 >> 16) & 0xff] ^ t3[tmp3 >>> 24] ^ w[i++];
					b1 = t0[tmp1 & 0xff] ^ t1[(tmp2 >> 8) & 0xff] ^ t2[(tmp3 >> 16) & 0xff] ^ t3[tmp0 >>> 24] ^ w[i++];
					b2 = t0[tmp2 & 0xff] ^ t1[(tmp3 >> 8) & 0xff] ^ t2[(tmp0 >> 16) & 0xff] ^ t3[tmp1 >>> 24] ^ w[i++];
					b3 = t0[tmp3 & 0xff] ^ t1[(tmp0 >> 8) & 0xff] ^ t2[(tmp1 >> 16) & 0xff] ^ t3[tmp2 >>> 24] ^ w[i++];
				}
				tmp0 = t0[b0 & 0xff] ^ t1[(b1 >> 8) & 0xff] ^ t2[(b2 >> 16) & 0xff] ^ t3[b3 >>> 24] ^ w[i++];
				tmp1 = t0[b1 & 0xff] ^ t1[(b2 >> 8) & 0xff] ^ t2[(b3 >> 16) & 0xff] ^ t3[b0 >>> 24] ^ w[i++];
				tmp2 = t0[b2 & 0xff] ^ t1[(b3 >> 8) & 0xff] ^ t2[(b0 >> 16) & 0xff] ^ t3[b1 >>> 24] ^ w[i++];
				tmp3 = t0[b3 & 0xff] ^ t1[(b0 >> 8) & 0xff] ^ t2[(b1 >> 16) & 0xff] ^ t3[b2 >>> 24] ^ w[i++];

				b0 = (sBox[tmp0 & 0xff] & 0xff) ^ (sBox[(tmp1 >> 8) & 0xff] & 0xff) << 8 ^ (sBox[(tmp2 >> 16) & 0xff] & 0xff) << 16 ^ sBox[tmp3 >>> 24] << 24 ^ w[i++];
				b1 = (sBox[tmp1 & 0xff] & 0xff) ^ (sBox[(tmp2 >> 8) & 0xff] & 0xff) << 8 ^ (sBox[(tmp3 >> 16) & 0xff] & 0xff) << 16 ^ sBox[tmp0 >>> 24] << 24 ^ w[i++];
				b2 = (sBox[tmp2 & 0xff] & 0xff) ^ (sBox[(tmp3 >> 8) & 0xff] & 0xff) << 8 ^ (sBox[(tmp0 >> 16) & 0xff] & 0xff) << 16 ^ sBox[tmp1 >>> 24] << 24 ^ w[i++];
				b3 = (sBox[tmp3 & 0xff] & 0xff) ^ (sBox[(tmp0 >> 8) & 0xff] & 0xff) << 8 ^ (sBox[(tmp1 >> 16) & 0xff] & 0xff) << 16 ^ sBox[tmp2 >>> 24] << 24 ^ w[i++];
			}
			try {
				// Even positions take the high 16 bits of a word and odd positions the low 16; for
				// example, position 3 uses the low half of b1.
				switch (i1 % 8) {
				case 0:
					ret[i1] = (char) (ret[i1] ^ (b0 >> 16));
					break;
				case 1:
					ret[i1] = (char) (ret[i1] ^ b0);
					break;
				case 2:
					ret[i1] = (char) (ret[i1] ^ (b1 >> 16));
					break;
				case 3:
					ret[i1] = (char) (ret[i1] ^ b1);
					break;
				case 4:
					ret[i1] = (char) (ret[i1] ^ (b2 >> 16));
					break;
				case 5:
					ret[i1] = (char) (ret[i1] ^ b2);
					break;
				case 6:
					ret[i1] = (char) (ret[i1] ^ (b3 >> 16));
					break;
				case 7:
					ret[i1] = (char) (ret[i1] ^ b3);
					break;
				}

			} catch (Exception e) {
			}
		}
		// Output has the input's length, and applying decrypt twice from the same caller restores
		// the input.
		return new String(ret);
	}
}
