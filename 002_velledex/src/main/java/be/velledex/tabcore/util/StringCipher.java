/*
 * Turns a stored string back into text by XORing each char with a keystream made by repeatedly
 * running AES-128 rounds over a state seeded from the caller's class and method name. initTables
 * builds the S-box, T-tables and round keys once and keeps them in tables, which decrypt reads on
 * every call. XOR with the same keystream is its own inverse, so the same routine also produces
 * the stored form, but only when called from the same method.
 */
package be.velledex.tabcore.util;

public class StringCipher {

  /**
   * A negative shift count in Java uses its low five bits, so x << -i equals x << (32 - i).
   */
  private static final int rotateRight(int x, int i) {
    return x >>> i | x << -i;
  }

  private static final int subWord(final byte[] sBox, int a) {
    try {
      return (sBox[a & 0xFF] & 0xFF) | (sBox[a >> 8 & 0xFF] & 0xFF) << 8 | (sBox[a >> 16 & 0xFF] & 0xFF) << 16
          | (sBox[a >> 24 & 0xFF] << 24);
    } catch (Exception ex) {
    }
    return sBox[a & 0x7F] >> 8;
  }

  private static final byte[] emptyBytes(long x) {
    return new byte[] {};
  }

  private static final long mixLong(long x) {
    return 5993746263626349277L;
  }
  
  private static final long seedValue() {
    return -7730556142230525887L;
  }

  private static final void initTables() {
    final int[] powx = new int[256];
    final byte[] sBox = new byte[256];
    final int[] Te0 = new int[256];
    final int[] Te1 = new int[256];
    final int[] Te2 = new int[256];
    final int[] Te3 = new int[256];
    final int[] rcon = new int[30];
    for (int m = 1, i = 0; i < 256; i++) {
      powx[i] = m;
      // This step sets m to 3m in GF(2^8): m << 1 doubles m, adding 283 when the top bit was set
      // reduces it modulo the AES polynomial, and the XOR with m adds the original.
      m ^= m << 1 ^ (m >>> 7) * 283;
    }
    sBox[0] = 0x63;
    for (int l = 0; l < 255; l++) {
      final int m = powx[255 - l];
      int n = m | (m << 8);
      // Since powx[255 - l] is the inverse of powx[l], each entry is the AES affine map applied to
      // the field inverse; n = m | m << 8 lets plain right shifts act as byte rotations.
      sBox[powx[l]] = (byte) (n ^ ((n >> 4) ^ (n >> 5) ^ (n >> 6) ^ (n >> 7)) ^ 0x63);
    }
    for (int z = -128; z < 128; z++) {
      final int m = sBox[z & 0xff] & 0xff;
      int n = m << 1 ^ (m >>> 7) * 283;
      final int l = m ^ n;
      // Each word packs 3s, s, s and 2s from the high byte to the low, so one lookup does SubBytes
      // and a MixColumns column at once; Te1 to Te3 hold the same words rotated left by 8, 16 and
      // 24 bits.
      final int k = (l << 24) | (m << 16) | (m << 8) | n;
      Te0[z & 0xff] = k;
      Te1[z & 0xff] = k << 8 | k >>> -+8;
      Te2[z & 0xff] = k << 16 | k >>> -+16;
      Te3[z & 0xff] = k << 24 | k >>> -+24;
    }
    int k_ = 1;
    for (int j2 = 0; j2 < 30; j2++) {
      rcon[j2] = k_;
      k_ = k_ << 1 ^ (k_ >>> 7) * 283;
    }
    final byte[] skey = new byte[16];
    try {
      System.arraycopy(emptyBytes(
          mixLong(seedValue()) ^ Long.MAX_VALUE - System.currentTimeMillis() >> 63 & 1L),
          0, skey, 0, 8);
    } catch (Exception ex) {
    } finally {
      // key bytes
      skey[8] = (byte) 0x00;
      skey[9] = (byte) 0x00;
      skey[10] = (byte) 0x00;
      skey[11] = (byte) 0x00;
      skey[12] = (byte) 0x00;
      skey[13] = (byte) 0x00;
      skey[14] = (byte) 0x00;
      skey[15] = (byte) 0x00;
    }
    int a, i;
    final int nk = 4;
    final int nr = 10;
    final int[] rk = new int[4 * (nr + 1)];
    // The 16 key bytes become four little-endian words, and the loop below extends them to 44
    // words for 10 rounds.
    for (int w = 0, b = 0; b < 16; b += 4, w++)
      rk[(w >> 2) * 4 + (w & 3)] = (skey[b] & 0xff) | (skey[b + 1] & 0xff) << 8 | (skey[b + 2] & 0xff) << 16
          | (skey[b + 3] << 24);
    for (i = nk,
        a = 4 * (nr + 1)
        ; i < a; i++) {
      int temp = rk[(i - 1 >> 2) * 4 + ((i - 1) & 3)];
      if (i % nk == 0) {
        temp = subWord(sBox, rotateRight(temp, 8)) ^ rcon[(i / nk) - 1];
      } else if (nk > 6 && i % nk == 4) {
        temp = subWord(sBox, temp);
      }
      rk[(i >> 2) * 4 + (i & 3)] = rk[(i - nk >> 2) * 4 + ((i - nk) & 3)] ^ temp;
    }
    final int[] rec = new int[4];
    rec[0] = 204678595;
    rec[1] = 2015822929;
    rec[2] = 478489912;
    rec[3] = 670703888;
    // decrypt reads these slots by position, so their order matters: the S-box at 0, Te0 to Te3 at
    // 1 to 4, the round keys at 5 and the four seed words at 6.
    tables = new Object[] { sBox, Te0, Te1, Te2, Te3, rk, rec };
  }

  private static Object[] tables;
  
  static final String decrypt(final String val) {
    if (tables == null)
      initTables();
    // Element 2 is taken as the caller, with 0 being getStackTrace and 1 being decrypt itself.
    final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
    final String change = (stackTrace[2].getClassName())
        + (stackTrace[2].getMethodName());
    // the calling class and method seed the initial block
    int s0 = change.hashCode();
    s0 ^= ((int[])tables[6])[0];
    int s1 = change.hashCode();
    s1 ^= ((int[])tables[6])[1];
    int s2 = change.hashCode();
    s2 ^= ((int[])tables[6])[2];
    int s3 = change.hashCode();
    s3 ^= ((int[])tables[6])[3];
    // AES
    final int[] rk = (int[])tables[5];
    final int Te0[] = (int[])tables[1];
    final int Te1[] = (int[])tables[2];
    final int Te2[] = (int[])tables[3];
    final int Te3[] = (int[])tables[4];
    final byte sBox[] = (byte[])tables[0];
    // A null val throws here, outside the try, and an empty one yields an empty string.
    final char[] chars = val.toCharArray();
    try {
      int chunk = 0, size = chars.length;
      for (; chunk < size; chunk++) {
        // A new block comes every eight chars by running the rounds over the previous state again,
        // so a 10-char string uses two blocks: chars 0 to 7 from the first, and chars 8 and 9 from
        // the high and low halves of the second block's s0.
        if (chunk % 8 == 0) {
          int t0 = 0, t1 = 0, t2 = 0, t3 = 0;
          int r = 4;
          s0 ^= rk[0];
          s1 ^= rk[1];
          s2 ^= rk[2];
          s3 ^= rk[3];
          // After whitening with rk[0..3], each pass runs two rounds on eight key words, so four
          // passes cover rounds 1 to 8 and leave r at 36.
          while (r < 36) {
            t0 = Te0[(s0) & 0xff] 
                ^ Te1[(s1 >> 8) & 0xff]
                ^ Te2[(s2 >> 16) & 0xff]
                ^ Te3[(s3 >>> 24) & 0xff]
                ^ rk[r++];
            t1 = Te0[(s1) & 0xff]
                ^ Te1[(s2 >> 8) & 0xff]
                ^ Te2[(s3 >> 16) & 0xff]
                ^ Te3[(s0 >>> 24) & 0xff]
                ^ rk[r++];
            t2 = Te0[(s2) & 0xff]
                ^ Te1[(s3 >> 8) & 0xff]
                ^ Te2[(s0 >> 16) & 0xff]
                ^ Te3[(s1 >>> 24) & 0xff]
                ^ rk[r++];
            t3 = Te0[(s3) & 0xff]
                ^ Te1[(s0 >> 8) & 0xff]
                ^ Te2[(s1 >> 16) & 0xff]
                ^ Te3[(s2 >>> 24) & 0xff]
                ^ rk[r++];
                  
            s0 = Te0[(t0) & 0xff]
                ^ Te1[(t1 >> 8) & 0xff]
                ^ Te2[(t2 >> 16) & 0xff]
                ^ Te3[(t3 >>> 24) & 0xff]
                ^ rk[r++];
            s1 = Te0[(t1) & 0xff]
                ^ Te1[(t2 >> 8) & 0xff]
                ^ Te2[(t3 >> 16) & 0xff]
                ^ Te3[(t0 >>> 24) & 0xff]
                ^ rk[r++];
            s2 = Te0[(t2) & 0xff]
                ^ Te1[(t3 >> 8) & 0xff]
                ^ Te2[(t0 >> 16) & 0xff]
                ^ Te3[(t1 >>> 24) & 0xff]
                ^ rk[r++];
            s3 = Te0[(t3) & 0xff]
                    ^ Te1[(t0 >> 8) & 0xff]
                    ^ Te2[(t1 >> 16) & 0xff]
                    ^ Te3[(t2 >>> 24) & 0xff]
                    ^ rk[r++];
          }
          t0 = Te0[(s0) & 0xff]
              ^ Te1[(s1 >> 8) & 0xff]
              ^ Te2[(s2 >> 16) & 0xff]
              ^ Te3[(s3 >>> 24) & 0xff]
              ^ rk[r++];
          t1 = Te0[(s1) & 0xff]
              ^ Te1[(s2 >> 8) & 0xff]
              ^ Te2[(s3 >> 16) & 0xff]
              ^ Te3[(s0 >>> 24) & 0xff]
              ^ rk[r++];
          t2 = Te0[(s2) & 0xff]
              ^ Te1[(s3 >> 8) & 0xff]
              ^ Te2[(s0 >> 16) & 0xff]
              ^ Te3[(s1 >>> 24) & 0xff]
              ^ rk[r++];
          t3 = Te0[(s3) & 0xff]
              ^ Te1[(s0 >> 8) & 0xff]
              ^ Te2[(s1 >> 16) & 0xff]
              ^ Te3[(s2 >>> 24) & 0xff]
              ^ rk[r++];
          
          // The last round uses plain S-box lookups without MixColumns and the final key words
          // rk[40..43].
          s0 = (sBox[(t0) & 0xff] & 0xff)
              ^ ((sBox[(t1 >> 8) & 0xff] & 0xff) << 8)
              ^ ((sBox[(t2 >> 16) & 0xff] & 0xff) << 16)
              ^ (sBox[(t3 >>> 24) & 0xff] << 24)
                 ^ rk[r + 0];
          s1 = (sBox[(t1) & 0xff] & 0xff)
              ^ ((sBox[(t2 >> 8) & 0xff] & 0xff) << 8)
              ^ ((sBox[(t3 >> 16) & 0xff] & 0xff) << 16)
              ^ (sBox[(t0 >>> 24) & 0xff] << 24)
               ^ rk[r + 1];

          s2 = (sBox[(t2) & 0xff] & 0xff)
              ^ ((sBox[(t3 >> 8) & 0xff] & 0xff) << 8)
              ^ ((sBox[(t0 >> 16) & 0xff] & 0xff) << 16)
              ^ (sBox[(t1 >>> 24) & 0xff] << 24)
                  ^ rk[r + 2];
              
          s3 = (sBox[(t3) & 0xff] & 0xff)
              ^ ((sBox[(t0 >> 8) & 0xff] & 0xff) << 8)
              ^ ((sBox[(t1 >> 16) & 0xff] & 0xff) << 16)
              ^ (sBox[(t2 >>> 24) & 0xff] << 24)
                  ^ rk[r + 3];
        }
        // Each state word supplies two chars, the even slot taking the word shifted right by 16
        // and the odd slot the word itself; the compound XOR keeps only the low 16 bits.
        switch(chunk%8){
          case 0: chars[chunk] ^= (s0>>16);break;
          case 1: chars[chunk] ^= s0;break;
          case 2: chars[chunk] ^= (s1>>16);break;
          case 3: chars[chunk] ^= s1;break;
          case 4: chars[chunk] ^= (s2>>16);break;
          case 5: chars[chunk] ^= s2;break;
          case 6: chars[chunk] ^= (s3>>16);break;
          case 7: chars[chunk] ^= s3;break;
        }
      }
    } catch (Exception ex) {
    }
    return new String(chars);
  }
}
