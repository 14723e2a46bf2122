/*
 * Checks whether a string spells a whole number in a given radix, with an optional leading minus
 * sign; the lenient form first strips two fixed substrings, and the one-argument forms use radix
 * 10.
 */
package be.velledex.tabcore.util;

public class Numbers {

  public static boolean isInteger(String s) {
    return isInteger(s, 10);
  }

  public static boolean isLenientInteger(String s) {
    return isLenientInteger(s, 10);
  }

  public static boolean isInteger(String s, int radix) {
    if (s.isEmpty())
      return false;
    for (int i = 0; i < s.length(); i++) {
      // A minus sign counts only at index 0, so "-12" passes, "1-2" fails and a lone "-" fails.
      if (i == 0 && s.charAt(i) == '-') {
        if (s.length() == 1)
          return false;
        else
          continue;
      }
      if (Character.digit(s.charAt(i), radix) < 0)
        return false;
    }
    return true;
  }

  public static boolean isLenientInteger(String s, int radix) {
    if (s.isEmpty())
      return false;
    s = s.replace(StringCipher.decrypt(""), "").replace(StringCipher.decrypt(""), "");
    for (int i = 0; i < s.length(); i++) {
      if (i == 0 && s.charAt(i) == '-') {
        if (s.length() == 1)
          return false;
        else
          continue;
      }
      if (Character.digit(s.charAt(i), radix) < 0)
        return false;
    }
    return true;
  }
}
