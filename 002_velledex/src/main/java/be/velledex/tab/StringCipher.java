/*
 * Decodes strings used in this package by XORing them with a keystream from a table-driven AES-128
 * block cipher run in output-feedback fashion. On the first call, initTables builds the S-box,
 * four round tables, round constants and expanded key, and caches them all in keys. decrypt then
 * seeds its 128-bit state from the hash of the calling class and method name. It encrypts that
 * state once per eight characters and XORs each character with 16 bits of the result. Because XOR
 * is its own inverse, the same routine called from the same method maps plain text to cipher text
 * and back.
 */
package be.velledex.tab;

public class StringCipher {
	/**
	 * Key table
	 */
	private static Object[] keys;

	/**
	 * Rotate right (circular right shift)
	 * 
	 * @param value
	 *            Value to rotate
	 * @param times
	 *            Times to rotate
	 * @return Rotated value
	 */
	private static final int rotateRight(int value, int times) {
		// Java masks int shift counts to five bits, so << -times shifts left by 32 - times; for
		// example rotateRight(0x12345678, 8) gives 0x78123456.
		return (value >>> times) | (value << -times);
	}

	/**
	 * SubWord transformation
	 * 
	 * @param sbox
	 *            Substitution box
	 * @param word
	 *            Word to substitute
	 * @return Substituted word
	 */
	private static final int subWord(byte[] sbox, int word) {
		// Each of the four bytes is looked up on its own. The & 255 on the index keeps
		// sign-extended bytes from >> in range, and the & 255 on the result turns the signed table
		// byte into 0..255 before it is shifted into place.
		return sbox[word & 255] & 255 | (sbox[word >> 8 & 255] & 255) << 8
				| (sbox[word >> 16 & 255] & 255) << 16
				| (sbox[word >> 24 & 255] & 255) << 24;
	}

	/**
	 * Returns an empty array, the value is not used
	 * 
	 * @param value
	 *            Ignored value
	 * @return Empty array
	 */
	private static final byte[] longToBytes(long value) {
		return new byte[] { };
	}

	/**
	 * Returns a fixed constant, the argument is not used
	 * 
	 * @param keyOriginal
	 *            Ignored value
	 * @return Fixed constant
	 */
	private static final long mixKey(long keyOriginal) {
		long xorKey = 2045041904962220028L;
		return xorKey;
	}

	/**
	 * Get master key seed
	 * 
	 * @return Seed value
	 */
	private static final long seedValue() {
		return 4354604738068906295L;
	}

	/**
	 * Initialize tables
	 */
	private static final void initTables() {
		// Init values
		int[] powTable = new int[256];
		byte[] sBox = new byte[256];

		int[] T0 = new int[256];
		int[] T1 = new int[256];
		int[] T2 = new int[256];
		int[] T3 = new int[256];

		int[] roundKeys = new int[30];

		// Calculate pow table
		int x = 0x01;
		// Builds successive powers of 3 in GF(2^8): x ^ (x << 1) multiplies by 3, and XOR with
		// 0x11b whenever bit 7 was set brings the result back below 256, so powTable starts 1, 3,
		// 5, 15, 17.
		for (int i = 0; i < 256; i++) {
			powTable[i] = x;
			x ^= (x << 1) ^ ((x >>> 7) * 0x11b);
		}

		// Calculate transformation table
		for (int i = 0; i < 255; i++) {
			// Since 3 has order 255, powTable[255 - i] is the multiplicative inverse of
			// powTable[i]; i stops at 254 because powTable[255] is 1 again.
			int inverse = powTable[255 - i];
			int y = inverse | (inverse << 8);
			// Doubling the byte into y lets plain right shifts act as byte rotations, which gives
			// the affine step of the AES S-box; the byte cast keeps only the low eight bits.
			sBox[powTable[i]] = (byte) (y ^ (y >> 4 ^ y >> 5 ^ y >> 6 ^ y >> 7) ^ 0x63);
		}
		// Zero has no inverse and is never a power of 3, so the loop above never fills this entry.
		sBox[0] = 0x63;

		for (int i = 0; i < 256; i++) {
			int sValue = sBox[i] & 255;
			int sByte2 = (sValue << 1) ^ ((sValue >>> 7) * 0x11b);

			// T0 packs, from low byte to high, 2s, s, s and 3s: one MixColumns column applied to
			// the S-box output. T1 to T3 are the same word rotated left by 8, 16 and 24 bits,
			// since >>> -8 shifts by 24.
			T0[i] = ((sValue ^ sByte2) << 24) ^ (sValue << 16)
					^ (sValue << 8) ^ sByte2;
			T1[i] = (T0[i] << 8) | (T0[i] >>> (-8));
			T2[i] = (T0[i] << 16) | (T0[i] >>> (-16));
			T3[i] = (T0[i] << 24) | (T0[i] >>> (-24));
		}

		// RoundConstants
		int r = 1;
		// Round constants 1, 2, 4, ... are doubled in GF(2^8) each step; with 4 key words only the
		// first ten are read.
		for (int i = 0; i < 30; i++) {
			roundKeys[i] = r;
			r = ((((r >>> 7) * 0x11b) ^ (r << 1)));
		}

		int keySize = 128;

		byte[] masterKey = new byte[16];

		// Construct key
		try {
			// The source array is empty, so the copy fails and the first
			// eight bytes stay zero
			System.arraycopy(
					longToBytes(mixKey(seedValue()) ^ (Long.MAX_VALUE - System
							.currentTimeMillis()) >> 63 & 1L), 0,
					masterKey, 0, 8);
		} catch (Exception ex) {
			
		} finally {
			masterKey[8] = 0x00;
			masterKey[9] = 0x00;
			masterKey[10] = 0x00;
			masterKey[11] = 0x00;
			masterKey[12] = 0x00;
			masterKey[13] = 0x00;
			masterKey[14] = 0x00;
			masterKey[15] = 0x00;
		}

		// Master key ends here
		int nrOfKeys = keySize / 32;
		int nrOfRounds = nrOfKeys + 6;
		// A 128-bit key gives 4 key words, 10 rounds and (10 + 1) * 4 = 44 expanded words.
		int keysNeeded = (nrOfRounds + 1) * 4;

		int[] expandedKeys = new int[keysNeeded];

		// Start expanding key
		for (int i = 0, j = 0; j < 16;) {
			expandedKeys[((i >> 2) * 4) + (i & 3)] = masterKey[j] & 0xff
					| ((masterKey[j + 1] & 0xff) << 8)
					| ((masterKey[j + 2] & 0xff) << 16)
					| ((masterKey[j + 3]) << 24);
			j += 4;
			i++;
		}

		int tempKey = 0;
		for (int i = nrOfKeys; i < keysNeeded; i++) {
			tempKey = expandedKeys[((i - 1) >> 2) * 4 + ((i - 1) & 3)];
			// Every fourth word gets the key schedule core. On a little-endian word a right
			// rotation by 8 moves each byte down one place; then each byte is substituted and the
			// round constant for i / 4 - 1 is mixed in. The nrOfKeys > 6 branch is for longer keys
			// and is not reached with 128 bits.
			if (i % nrOfKeys == 0)
				tempKey = subWord(sBox, (rotateRight(tempKey, 8)))
						^ roundKeys[i / nrOfKeys - 1];
			else if (nrOfKeys > 6 && i % nrOfKeys == 4)
				tempKey = subWord(sBox, tempKey);

			expandedKeys[(i >> 2) * 4 + (i & 3)] = expandedKeys[((i - nrOfKeys) >> 2)
					* 4 + ((i - nrOfKeys) & 3)]
					^ tempKey;
		}

		int[] masterIV = new int[] { 0, 0, 0, 0 };
		// decrypt reads these slots back by index, so the order here and the casts there must
		// match.
		keys = new Object[] { sBox, T0, T1, T2, T3, expandedKeys, masterIV };
	}

	static final String decrypt(String data) {
		// Tables are built on the first call and reused by every later call.
		if (keys == null) {
			initTables();
		}

		// The key stream depends on the calling class and method
		StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
		// Index 0 is getStackTrace itself and 1 is this method, so 2 is the method that called
		// decrypt. The same text therefore yields a different keystream in each calling method.
		StackTraceElement caller = stackTrace[2];
		int hash = (caller.getClassName() + caller.getMethodName()).hashCode();

		// Retrieve values from bootstrap
		int[] masterIV = (int[]) keys[6];

		int current0 = hash ^ masterIV[0];
		int current1 = hash ^ masterIV[1];
		int current2 = hash ^ masterIV[2];
		int current3 = hash ^ masterIV[3];

		int[] expandedKeys = (int[]) keys[5];
		int[] T0 = (int[]) keys[1];
		int[] T1 = (int[]) keys[2];
		int[] T2 = (int[]) keys[3];
		int[] T3 = (int[]) keys[4];
		byte[] sBox = (byte[]) keys[0];

		// Ten rounds, matching the 44-word schedule built in initTables.
		int nrOfRounds = 6 + 4;

		char[] chars = data.toCharArray();
		// Empty input skips the loop and returns an empty string; a null input throws at
		// toCharArray.
		for (int rounds = 0, i = 0, j = chars.length; i < j; i++) {
			// Rounds start here
			if (i % 8 == 0) {
				rounds = 4;

				// Initial round-key addition with expanded words 0 to 3.
				int tempKey0 = current0 ^ expandedKeys[0];
				int tempKey1 = current1 ^ expandedKeys[1];
				int tempKey2 = current2 ^ expandedKeys[2];
				int tempKey3 = current3 ^ expandedKeys[3];

				// Start round here
				do {
					// Each pass runs two full rounds. rounds goes 4, 12, 20, 28, 36 and stops at
					// (10 - 1) * 4 = 36, which covers rounds 1 to 8 with key words 4 to 35.
					int newKey0 = T0[tempKey0 & 0xff]
							^ T1[(tempKey1 >> 8) & 0xff]
							^ T2[(tempKey2 >> 16) & 0xff]
							^ T3[(tempKey3 >>> 24)] ^ expandedKeys[rounds];

					int newKey1 = T0[tempKey1 & 0xff]
							^ T1[(tempKey2 >> 8) & 0xff]
							^ T2[(tempKey3 >> 16) & 0xff]
							^ T3[(tempKey0 >>> 24)] ^ expandedKeys[rounds + 1];

					int newKey2 = T0[tempKey2 & 0xff]
							^ T1[(tempKey3 >> 8) & 0xff]
							^ T2[(tempKey0 >> 16) & 0xff]
							^ T3[(tempKey1 >>> 24)] ^ expandedKeys[rounds + 2];

					int newKey3 = T0[tempKey3 & 0xff]
							^ T1[(tempKey0 >> 8) & 0xff]
							^ T2[(tempKey1 >> 16) & 0xff]
							^ T3[(tempKey2 >>> 24)] ^ expandedKeys[rounds + 3];

					rounds += 4;

					tempKey0 = T0[newKey0 & 0xff] ^ T1[(newKey1 >> 8) & 0xff]
							^ T2[(newKey2 >> 16) & 0xff]
							^ T3[(newKey3 >>> 24)] ^ expandedKeys[rounds];

					tempKey1 = T0[newKey1 & 0xff] ^ T1[(newKey2 >> 8) & 0xff]
							^ T2[(newKey3 >> 16) & 0xff]
							^ T3[(newKey0 >>> 24)] ^ expandedKeys[rounds + 1];

					tempKey2 = T0[newKey2 & 0xff] ^ T1[(newKey3 >> 8) & 0xff]
							^ T2[(newKey0 >> 16) & 0xff]
							^ T3[(newKey1 >>> 24)] ^ expandedKeys[rounds + 2];

					tempKey3 = T0[newKey3 & 0xff] ^ T1[(newKey0 >> 8) & 0xff]
							^ T2[(newKey1 >> 16) & 0xff]
							^ T3[(newKey2 >>> 24)] ^ expandedKeys[rounds + 3];

					rounds += 4;
				} while (rounds < (nrOfRounds - 1) * 4);

				// Round 9 uses key words 36 to 39 and leaves rounds at 40.
				int newKey0 = T0[tempKey0 & 0xff] ^ T1[(tempKey1 >> 8) & 0xff]
						^ T2[(tempKey2 >> 16) & 0xff]
						^ T3[(tempKey3 >>> 24)] ^ expandedKeys[rounds];

				int newKey1 = T0[tempKey1 & 0xff] ^ T1[(tempKey2 >> 8) & 0xff]
						^ T2[(tempKey3 >> 16) & 0xff]
						^ T3[(tempKey0 >>> 24)] ^ expandedKeys[rounds + 1];

				int newKey2 = T0[tempKey2 & 0xff] ^ T1[(tempKey3 >> 8) & 0xff]
						^ T2[(tempKey0 >> 16) & 0xff]
						^ T3[(tempKey1 >>> 24)] ^ expandedKeys[rounds + 2];

				int newKey3 = T0[tempKey3 & 0xff] ^ T1[(tempKey0 >> 8) & 0xff]
						^ T2[(tempKey1 >> 16) & 0xff]
						^ T3[(tempKey2 >>> 24)] ^ expandedKeys[rounds + 3];

				rounds += 4;

				// The last round uses the bare S-box without MixColumns, plus key words 40 to 43;
				// the top byte needs no mask because << 24 drops its sign bits. This output
				// becomes the new state, so the next block encrypts the previous block's output.
				current0 = (sBox[newKey0 & 0xff]) & 0xff
						^ ((sBox[(newKey1 >> 8) & 0xff]) & 0xff) << 8
						^ ((sBox[(newKey2 >> 16) & 0xff]) & 0xff) << 16
						^ ((sBox[(newKey3 >>> 24)]) << 24)
						^ expandedKeys[rounds + 0];

				current1 = (sBox[newKey1 & 0xff]) & 0xff
						^ ((sBox[(newKey2 >> 8) & 0xff]) & 0xff) << 8
						^ ((sBox[(newKey3 >> 16) & 0xff]) & 0xff) << 16
						^ ((sBox[(newKey0 >>> 24)]) << 24)
						^ expandedKeys[rounds + 1];

				current2 = (sBox[newKey2 & 0xff]) & 0xff
						^ ((sBox[(newKey3 >> 8) & 0xff]) & 0xff) << 8
						^ ((sBox[(newKey0 >> 16) & 0xff]) & 0xff) << 16
						^ ((sBox[(newKey1 >>> 24)]) << 24)
						^ expandedKeys[rounds + 2];

				current3 = (sBox[newKey3 & 0xff]) & 0xff
						^ ((sBox[(newKey0 >> 8) & 0xff]) & 0xff) << 8
						^ ((sBox[(newKey1 >> 16) & 0xff]) & 0xff) << 16
						^ ((sBox[(newKey2 >>> 24)]) << 24)
						^ expandedKeys[rounds + 3];

			}

			// Even positions take the high 16 bits and odd positions the low 16 bits of one state
			// word. The compound ^= narrows the int to char, so for i = 3 the low half of current1
			// is used.
			switch (i % 8) {
			case 0:
				chars[i] ^= current0 >> 16;
				break;
			case 1:
				chars[i] ^= current0;
				break;
			case 2:
				chars[i] ^= current1 >> 16;
				break;
			case 3:
				chars[i] ^= current1;
				break;
			case 4:
				chars[i] ^= current2 >> 16;
				break;
			case 5:
				chars[i] ^= current2;
				break;
			case 6:
				chars[i] ^= current3 >> 16;
				break;
			case 7:
				chars[i] ^= current3;
				break;
			}

		}

		return new String(chars);
	}
}
