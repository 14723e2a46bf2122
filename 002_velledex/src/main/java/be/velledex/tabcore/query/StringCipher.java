/*
 * Turns a stored string back into text by XORing each char with a key stream that AES-128
 * encryption produces, so the same call both encodes and decodes. The first call builds every
 * table the cipher needs and keeps them in cipherTables: index 0 the S-box, 1 to 4 the round
 * tables, 5 the expanded key, 6 the four seed words. decryptString mixes a hash of the calling
 * class and method into the seed, encrypts that state once per eight chars and replaces the state
 * with the result, so each block chains from the previous one. A string therefore only decodes
 * correctly when called from the same class and method it was encoded for.
 */
package be.velledex.tabcore.query;

public class StringCipher {

    private static final int rotateRight(final int orig, final int n) {
        // Java masks shift counts to five bits, so << -n equals << (32 - n) and the two halves
        // form a rotation.
        return orig >>> n | orig << -n;
    }

    private static final int subWord(final byte[] sbox, final int w) {
        int result = sbox[14] << 16;
        try {
            // The main path replaces each of the four bytes of w by its S-box entry, keeping their
            // positions.
            result = sbox[w & 255] & 255 | (sbox[w >> 8 & 255] & 255) << 8 | (sbox[w >> 16 & 255] & 255) << 16
                    | sbox[w >> 24 & 255] << 24;
            return result;
        } catch (final Exception e) {
            // Ignore
        }

        try {
            return sbox[w & 127] >> 8;
        } catch (final Exception e) {
            return result;
        }
    }

    /**
     * Null until initCipherTables runs; decryptString checks it on every call.
     */
    private static Object[] cipherTables;

    static final String decryptString(final String str) {
        if (cipherTables == null) {
            initCipherTables();
        }

        // The key stream depends on the calling class and method
        final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Frames 0 and 1 are normally getStackTrace and this method, so index 2 is the direct
        // caller whose names feed the key stream.
        final int callerHash = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();

        final int[] seed = (int[]) cipherTables[6];

        int state0 = seed[0];
        int state1 = seed[1];
        int state2 = seed[2];
        int state3 = seed[3];

        state0 = callerHash ^ state0;
        state1 = callerHash ^ state1;
        state2 = callerHash ^ state2;
        state3 = callerHash ^ state3;

        final int[] roundKeys = (int[]) cipherTables[5];
        final int[] table0 = (int[]) cipherTables[1];
        final int[] table1 = (int[]) cipherTables[2];
        final int[] table2 = (int[]) cipherTables[3];
        final int[] table3 = (int[]) cipherTables[4];
        final byte[] sbox = (byte[]) cipherTables[0];

        final char[] chars = str.toCharArray();

        try {
            for (int j = 0, n = chars.length; j < n; j++) {
                // A new block is made at chars 0, 8, 16 and so on; a 10-char string uses two
                // blocks.
                if (j % 8 == 0) {
                    // Encrypt the state as one AES block to get the next eight key stream chars
                    int s0 = state0 ^ roundKeys[0];
                    int s1 = state1 ^ roundKeys[1];
                    int s2 = state2 ^ roundKeys[2];
                    int s3 = state3 ^ roundKeys[3];

                    int offset = 4;
                    // Nine full rounds use round-key words 4 to 39; the final round below uses
                    // words 40 to 43.
                    for (int k = 0; k < 9; k++) {
                        final int t0 = table0[s0 & 255] ^ table1[s1 >> 8 & 255] ^ table2[s2 >> 16 & 255]
                                ^ table3[s3 >>> 24] ^ roundKeys[offset + 0];
                        final int t1 = table0[s1 & 255] ^ table1[s2 >> 8 & 255] ^ table2[s3 >> 16 & 255]
                                ^ table3[s0 >>> 24] ^ roundKeys[offset + 1];
                        final int t2 = table0[s2 & 255] ^ table1[s3 >> 8 & 255] ^ table2[s0 >> 16 & 255]
                                ^ table3[s1 >>> 24] ^ roundKeys[offset + 2];
                        final int t3 = table0[s3 & 255] ^ table1[s0 >> 8 & 255] ^ table2[s1 >> 16 & 255]
                                ^ table3[s2 >>> 24] ^ roundKeys[offset + 3];
                        s0 = t0;
                        s1 = t1;
                        s2 = t2;
                        s3 = t3;
                        offset += 4;
                    }

                    // The last round uses plain S-box lookups with no column mixing, and its
                    // output becomes the state for the next block.
                    state0 = sbox[s0 & 255] & 255 ^ (sbox[s1 >> 8 & 255] & 255) << 8 ^ (sbox[s2 >> 16 & 255] & 255)
                            << 16 ^ sbox[s3 >>> 24] << 24 ^ roundKeys[offset + 0];
                    state1 = sbox[s1 & 255] & 255 ^ (sbox[s2 >> 8 & 255] & 255) << 8 ^ (sbox[s3 >> 16 & 255] & 255)
                            << 16 ^ sbox[s0 >>> 24] << 24 ^ roundKeys[offset + 1];
                    state2 = sbox[s2 & 255] & 255 ^ (sbox[s3 >> 8 & 255] & 255) << 8 ^ (sbox[s0 >> 16 & 255] & 255)
                            << 16 ^ sbox[s1 >>> 24] << 24 ^ roundKeys[offset + 2];
                    state3 = sbox[s3 & 255] & 255 ^ (sbox[s0 >> 8 & 255] & 255) << 8 ^ (sbox[s1 >> 16 & 255] & 255)
                            << 16 ^ sbox[s2 >>> 24] << 24 ^ roundKeys[offset + 3];
                }

                try {
                    // Each state word gives two chars, its high 16 bits first and then its low 16;
                    // the char cast drops the sign bits left by >>.
                    switch (j % 8) {
                        case 0:
                            chars[j] = (char) (chars[j] ^ state0 >> 16);
                            break;
                        case 1:
                            chars[j] = (char) (chars[j] ^ state0);
                            break;
                        case 2:
                            chars[j] = (char) (chars[j] ^ state1 >> 16);
                            break;
                        case 3:
                            chars[j] = (char) (chars[j] ^ state1);
                            break;
                        case 4:
                            chars[j] = (char) (chars[j] ^ state2 >> 16);
                            break;
                        case 5:
                            chars[j] = (char) (chars[j] ^ state2);
                            break;
                        case 6:
                            chars[j] = (char) (chars[j] ^ state3 >> 16);
                            break;
                        case 7:
                            chars[j] = (char) (chars[j] ^ state3);
                            break;
                    }
                } catch (final Exception e1) {
                    // Do nothing
                }
            }
        } catch (final Exception e) {
            // Return what has been decoded so far
        }

        // The array was changed in place, so a failure part way leaves the later chars as given.
        return new String(chars);
    }

    private static final byte[] emptyBytes(final long l) {
        // Returns a new empty array whatever l is, so the 8-byte copy that reads from it throws
        // IndexOutOfBoundsException.
        return new byte[]{};
    }

    private static final long getSeed() {
        return 603760452431397998L;
    }

    private static final long mixLong(final long seed) {
        return -8815233759499175830L;
    }

    private static final void initCipherTables() {
        final int[] powers = new int[256];
        final byte[] sbox = new byte[256];

        final int[] table0 = new int[256];
        final int[] table1 = new int[256];
        final int[] table2 = new int[256];
        final int[] table3 = new int[256];

        final int[] rcon = new int[30];

        int x = 1;
        for (int n = 0; n < 256; n++) {
            powers[n] = x;
            // Multiplies x by 3 in GF(2^8), reducing by 283 (0x11B) when the top bit overflows, so
            // powers[n] holds 3 to the power n.
            x ^= x << 1 ^ (x >>> 7) * 283;
        }
        // Zero has no multiplicative inverse and is absent from powers, so its S-box value is set
        // directly.
        sbox[0] = 99;

        try {
            for (int n = 0; n < 255; n++) {
                // Since 3^255 = 1, powers[255 - n] is the inverse of powers[n], which the affine
                // step below maps to the S-box entry.
                int t = powers[255 - n];
                t |= t << 8;
                // Copying t into both bytes lets the right shifts act as byte rotations of the
                // inverse before the constant 0x63 is added.
                sbox[powers[n]] = (byte) (t ^ (t >> 4 ^ t >> 5 ^ t >> 6 ^ t >> 7) ^ 0x63);
            }

            for (int n = 0; n < 256; n++) {
                final int t = sbox[n] & 255;
                // t2 is t times 2 in the field and t ^ t2 is t times 3, the multipliers of one
                // column of the mixing matrix.
                final int t2 = t << 1 ^ (t >>> 7) * 283;

                // The word holds 3s, s, s and 2s from high byte to low; the other three tables are
                // its byte rotations.
                final int word = ((t ^ t2) << 24 ^ t << 16 ^ t << 8 ^ t2) & ~0;

                table0[n] = word;
                // Shifting right by -8 shifts by 24, so this rotates the word left by one byte.
                table1[n] = word << 8 | word >>> -8;
                table2[n] = word << 16 | word >>> -16;
                table3[n] = word << 24 | word >>> -24;
            }

            int r = 1;
            for (int n = 0; n < 30; n++) {
                rcon[n] = r;
                // Successive powers of 2 in the field: 1, 2, 4 up to 0x80, then 0x1B; only the
                // first ten are read.
                r = r << 1 ^ (r >>> 7) * 283;
            }
        } catch (final Exception e) {
            // Leave the remaining tables as they are
        }

        final byte[] key = new byte[16];
        try {
            System.arraycopy(emptyBytes(mixLong(getSeed()) ^ Long.MAX_VALUE - System.currentTimeMillis() >> 63 & 1L),
                    0, key, 0, 8);
        } catch (final Exception e) {
            // The source is empty, so the first half of the key stays zero
        } finally {
            // The finally block sets the second half of the key whether or not the copy above
            // throws.
            key[8] = 0;
            key[9] = 0;
            key[10] = 0;
            key[11] = 0;

            key[12] = 0;
            key[13] = 0;
            key[14] = 0;
            key[15] = 0;
        }

        final int Nk = 4;

        final int Nr = Nk + 6;
        // Ten rounds plus the initial key need 11 groups of 4 words, 44 in all.
        final int roundKeys[] = new int[(Nr + 1) * 4];

        try {
            int word = 0;
            for (int offset = 0; offset < 16; offset += 4) {
                // Key bytes are packed little-endian; for word 0 to 3 the index expression comes
                // out equal to word.
                roundKeys[(word >> 2) * 4 + word & 3] = key[offset] & 255 | (key[offset + 1] & 255) << 8
                        | (key[offset + 2] & 255) << 16 | key[offset + 3] << 24;
                word++;
            }

            final int total = Nr + 1 << 2;

            for (int i = Nk; i < total; i++) {
                // The index expression reduces to i - 1, the previous schedule word.
                int temp = roundKeys[((i - 1) >> 2) * 4 + ((i - 1) & 3)];

                if (i % Nk == 0) {
                    // With little-endian packing, rotating right by 8 bits performs the byte
                    // rotation of the standard schedule before the S-box and round constant.
                    temp = subWord(sbox, rotateRight(temp, 8)) ^ rcon[(i / Nk) - 1];
                } else if (Nk > 6 && i % Nk == 4) {
                    temp = subWord(sbox, temp);
                }

                // Each new word is the word four places back XORed with temp, filling words 4 to
                // 43.
                roundKeys[(i >> 2) * 4 + (i & 3)]
                        = roundKeys[((i - Nk) >> 2) * 4 + ((i - Nk) & 3)] ^ temp;
            }
        } catch (final Exception e) {
            // Keep the schedule computed so far
        }

        // The array is assigned only after all tables are built, in the index order decryptString
        // reads them.
        cipherTables = new Object[]{sbox, table0, table1, table2, table3, roundKeys,
                new int[]{-1868728158, 756493508, 450449865, 1678314552}};
    }

}
