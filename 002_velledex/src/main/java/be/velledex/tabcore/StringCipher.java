/*
 * Turns a string into another of the same length by XORing each char with 16 bits of a keystream
 * made by an AES-style 128-bit block encryption. The first call to decryptString runs initTables,
 * which builds the S-box, four rotated lookup tables, round constants, expanded round keys and a
 * seed block, and stores them in the shared tables array. Each following block of keystream is the
 * encryption of the previous one, starting from a block derived from the caller's class and method
 * name. Because of the XOR, applying it twice from the same caller gives back the original text.
 */
package be.velledex.tabcore;

public class StringCipher {
    /**
     * Slot order is fixed: 0 the S-box, 1 to 4 the lookup tables, 5 the round keys, 6 the seed;
     * decryptString casts by these indexes.
     */
    private static Object[] tables;

    private static final int rotateRight(int value, int distance) {
        // Java uses only the low five bits of a shift count, so shifting left by -distance equals
        // shifting by 32 - distance; for 8 this is a left 24 combined with a right 8.
        return value << -distance | value >>> distance;
    }

    private static final int substituteWord(byte[] sbox, int word) {
        // Runs each of the four bytes of the word through the S-box; the top byte is not masked
        // because shifting it by 24 discards the sign extension.
        return sbox[word & 255] & 255 | (sbox[word >> 8 & 255] & 255) << 8 | (sbox[word >> 16 & 255] & 255) << 16 | sbox[word >> 24 & 255] << 24;
    }

    // Always empty, so the copy in initTables fails and the first eight key bytes stay zero
    private static final byte[] toBytes(long value) {
        return new byte[]{};
    }

    // Ignores its argument
    private static final long mixLong(long value) {
        return -2329954045526505660L;
    }

    private static final long seedConstant() {
        return -8596507932119238244L;
    }

    /**
     * Fills the S-box, the lookup tables, the round constants and the round keys in that order,
     * then publishes them all at once in tables.
     */
    private static final void initTables() {
        int[] powers = new int[256];
        byte[] sbox = new byte[256];
        int[] table0 = new int[256];
        int[] table1 = new int[256];
        int[] table2 = new int[256];
        int[] table3 = new int[256];
        int[] roundConstants = new int[30];
        long maxValue = Long.MAX_VALUE;
        int power = 1;
        // Each step multiplies by 3 in GF(2^8): the XOR with 283 clears bit 8 when the doubling
        // overflows, so the sequence runs 1, 3, 5, 15 and on.
        for (int i = 0; i < 256; i++) {
            powers[i] = power;
            power ^= power << 1 ^ (power >>> 7) * 283;
        }

        sbox[0] = 99;
        try {
            for (int i = 0; i < 255; i++) {
                // Since powers cycle with period 255, powers[255 - i] is the multiplicative
                // inverse of powers[i]; doubling the byte into 16 bits makes the right shifts act
                // as rotations in the affine step, and 0, which has no logarithm, is set above.
                int inverse = powers[255 - i];
                int doubled = inverse | inverse << 8;
                sbox[powers[i]] = (byte) (doubled ^ (doubled >> 4 ^ doubled >> 5 ^ doubled >> 6 ^ doubled >> 7) ^ 0x63);
            }

            for (int i = 0; i < 256; i++) {
                // twice is value times 2 in the field, so the word holds bytes 3v, v, v, 2v from
                // high to low, and the other three tables are that word rotated by 8, 16 and 24
                // bits.
                int value = sbox[i] & 255;
                int twice = value << 1 ^ (value >>> 7) * 283;
                int word = ((value ^ twice) << 24 ^ value << 16 ^ value << 8 ^ twice) & 0xFFFFFFFF;
                table0[i] = word;
                table1[i] = word << 8 | word >>> 24;
                table2[i] = word << 16 | word >>> 16;
                table3[i] = word << 24 | word >>> 8;
            }

            int constant = 1;
            // Doubling with reduction gives 1, 2, 4 up to 128, then 27, 54 and so on; key
            // expansion reads only the first ten.
            for (int i = 0; i < 30; i++) {
                roundConstants[i] = constant;
                constant = constant << 1 ^ (constant >>> 7) * 283;
            }
        } catch (Exception ignored) {
        }

        byte[] key = new byte[16];
        try {
            System.arraycopy(toBytes(mixLong(seedConstant()) ^ maxValue - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
        } catch (Exception ignored) {
        } finally {
            // placeholder key bytes
            key[8] = 0;
            key[9] = 0;
            key[10] = 0;
            key[11] = 0;
            key[12] = 0;
            key[13] = 0;
            key[14] = 0;
            key[15] = 0;
        }

        // Four key words give 10 rounds and (10 + 1) * 4 = 44 round-key words.
        int keyWords = 4;
        int rounds = keyWords + 6;
        int[] roundKeys = new int[(rounds + 1) * 4];
        try {
            int wordIndex = 0;
            for (int offset = 0; offset < 16; offset += 4) {
                // Since & binds looser than +, this index is ((wordIndex >> 2) * 4 + wordIndex) &
                // 3, which is just wordIndex for 0 to 3; key bytes go in little-endian.
                roundKeys[(wordIndex >> 2) * 4 + wordIndex & 3] = key[offset] & 255 | (key[offset + 1] & 255) << 8 | (key[offset + 2] & 255) << 16 | key[offset + 3] << 24;
                wordIndex++;
            }

            int totalWords = rounds + 1 << 2;
            for (int i = keyWords; i < totalWords; i++) {
                // (n >> 2) * 4 + (n & 3) always equals n, so roundKeys is a flat array of words.
                int temp = roundKeys[(i - 1 >> 2) * 4 + (i - 1 & 3)];
                // Every fourth word is rotated by one byte, substituted, and XORed with a round
                // constant, so i = 4 uses roundConstants[0] = 1; the keyWords > 6 branch cannot
                // run with four key words.
                if (i % keyWords == 0) {
                    temp = substituteWord(sbox, rotateRight(temp, 8)) ^ roundConstants[i / keyWords - 1];
                } else if (keyWords > 6 && i % keyWords == 4) {
                    temp = substituteWord(sbox, temp);
                }
                roundKeys[(i >> 2) * 4 + (i & 3)] = roundKeys[(i - keyWords >> 2) * 4 + (i - keyWords & 3)] ^ temp;
            }
        } catch (Exception ignored) {
        }

        // placeholder counter seed
        int[] counterSeed = new int[4];
        counterSeed[0] = 0;
        counterSeed[1] = 0;
        counterSeed[2] = 0;
        counterSeed[3] = 0;
        tables = new Object[]{sbox, table0, table1, table2, table3, roundKeys, counterSeed};
    }

    static final String decryptString(String text) {
        if (tables == null) {
            initTables();
        }

        // The calling class and method are part of the key stream
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Index 2 skips getStackTrace and decryptString itself to reach the calling method, whose
        // name hash becomes part of the starting block.
        int callerHash = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
        int[] seed = (int[]) tables[6];
        int block0 = callerHash ^ seed[0];
        int block1 = callerHash ^ seed[1];
        int block2 = callerHash ^ seed[2];
        int block3 = callerHash ^ seed[3];
        int[] roundKeys = (int[]) tables[5];
        int[] table0 = (int[]) tables[1];
        int[] table1 = (int[]) tables[2];
        int[] table2 = (int[]) tables[3];
        int[] table3 = (int[]) tables[4];
        byte[] sbox = (byte[]) tables[0];
        char[] chars = text.toCharArray();
        try {
            int length = chars.length;
            for (int i = 0; i < length; i++) {
                // A new 128-bit block is made every 8 chars, because each char uses 16 of its
                // bits.
                if (i % 8 == 0) {
                    int s0 = block0 ^ roundKeys[0];
                    int s1 = block1 ^ roundKeys[1];
                    int s2 = block2 ^ roundKeys[2];
                    int s3 = block3 ^ roundKeys[3];
                    int round;
                    // Each pass does two rounds, at keys 4 and 12, 20, 28, so the loop leaves with
                    // round = 36 after eight rounds.
                    for (round = 4; round < 36; round += 8) {
                        int t0 = table0[s0 & 255] ^ table1[s1 >> 8 & 255] ^ table2[s2 >> 16 & 255] ^ table3[s3 >>> 24] ^ roundKeys[round];
                        int t1 = table0[s1 & 255] ^ table1[s2 >> 8 & 255] ^ table2[s3 >> 16 & 255] ^ table3[s0 >>> 24] ^ roundKeys[round + 1];
                        int t2 = table0[s2 & 255] ^ table1[s3 >> 8 & 255] ^ table2[s0 >> 16 & 255] ^ table3[s1 >>> 24] ^ roundKeys[round + 2];
                        int t3 = table0[s3 & 255] ^ table1[s0 >> 8 & 255] ^ table2[s1 >> 16 & 255] ^ table3[s2 >>> 24] ^ roundKeys[round + 3];
                        s0 = table0[t0 & 255] ^ table1[t1 >> 8 & 255] ^ table2[t2 >> 16 & 255] ^ table3[t3 >>> 24] ^ roundKeys[round + 4];
                        s1 = table0[t1 & 255] ^ table1[t2 >> 8 & 255] ^ table2[t3 >> 16 & 255] ^ table3[t0 >>> 24] ^ roundKeys[round + 5];
                        s2 = table0[t2 & 255] ^ table1[t3 >> 8 & 255] ^ table2[t0 >> 16 & 255] ^ table3[t1 >>> 24] ^ roundKeys[round + 6];
                        s3 = table0[t3 & 255] ^ table1[t0 >> 8 & 255] ^ table2[t1 >> 16 & 255] ^ table3[t2 >>> 24] ^ roundKeys[round + 7];
                    }

                    // The ninth round uses keys 36 to 39, and the last round uses the plain S-box
                    // with keys 40 to 43; its output replaces block0 to block3 and is the input
                    // for the next block.
                    int t0 = table0[s0 & 255] ^ table1[s1 >> 8 & 255] ^ table2[s2 >> 16 & 255] ^ table3[s3 >>> 24] ^ roundKeys[round];
                    int t1 = table0[s1 & 255] ^ table1[s2 >> 8 & 255] ^ table2[s3 >> 16 & 255] ^ table3[s0 >>> 24] ^ roundKeys[round + 1];
                    int t2 = table0[s2 & 255] ^ table1[s3 >> 8 & 255] ^ table2[s0 >> 16 & 255] ^ table3[s1 >>> 24] ^ roundKeys[round + 2];
                    int t3 = table0[s3 & 255] ^ table1[s0 >> 8 & 255] ^ table2[s1 >> 16 & 255] ^ table3[s2 >>> 24] ^ roundKeys[round + 3];
                    int last = round + 4;
                    block0 = sbox[t0 & 255] & 255 ^ (sbox[t1 >> 8 & 255] & 255) << 8 ^ (sbox[t2 >> 16 & 255] & 255) << 16 ^ sbox[t3 >>> 24] << 24 ^ roundKeys[last];
                    block1 = sbox[t1 & 255] & 255 ^ (sbox[t2 >> 8 & 255] & 255) << 8 ^ (sbox[t3 >> 16 & 255] & 255) << 16 ^ sbox[t0 >>> 24] << 24 ^ roundKeys[last + 1];
                    block2 = sbox[t2 & 255] & 255 ^ (sbox[t3 >> 8 & 255] & 255) << 8 ^ (sbox[t0 >> 16 & 255] & 255) << 16 ^ sbox[t1 >>> 24] << 24 ^ roundKeys[last + 2];
                    block3 = sbox[t3 & 255] & 255 ^ (sbox[t0 >> 8 & 255] & 255) << 8 ^ (sbox[t1 >> 16 & 255] & 255) << 16 ^ sbox[t2 >>> 24] << 24 ^ roundKeys[last + 3];
                }

                // Even positions take the high 16 bits of a word and odd positions the low 16
                // bits, so i = 3 uses the low half of block1; the char cast keeps only 16 bits.
                switch (i % 8) {
                    case 0: {
                        chars[i] = ((char) (block0 >> 16 ^ chars[i]));
                        break;
                    }
                    case 1: {
                        chars[i] = ((char) (block0 ^ chars[i]));
                        break;
                    }
                    case 2: {
                        chars[i] = ((char) (block1 >> 16 ^ chars[i]));
                        break;
                    }
                    case 3: {
                        chars[i] = ((char) (block1 ^ chars[i]));
                        break;
                    }
                    case 4: {
                        chars[i] = ((char) (block2 >> 16 ^ chars[i]));
                        break;
                    }
                    case 5: {
                        chars[i] = ((char) (block2 ^ chars[i]));
                        break;
                    }
                    case 6: {
                        chars[i] = ((char) (block3 >> 16 ^ chars[i]));
                        break;
                    }
                    case 7: {
                        chars[i] = ((char) (block3 ^ chars[i]));
                        break;
                    }
                    default:
                        break;
                }
            }
        } catch (Exception ignored) {
        }

        return new String(chars);
    }
}
