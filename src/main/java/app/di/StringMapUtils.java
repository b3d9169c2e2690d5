/*
 * Static helpers for filling a map, mixing a string's hash with two ints, and appending to a
 * StringBuilder.
 */
package app.di;

import java.util.HashMap;

public final class StringMapUtils {
  /**
   * Keys are put in the order key1 to key4, so a repeated key keeps the later value; the ints are
   * boxed to Integer.
   */
  public static void putAllEntries(int value1, HashMap targetMap, String key1, int value2, String key2,
      int value3, String key3, int value4, String key4) {
    targetMap.put(key1, value1);
    targetMap.put(key2, value2);
    targetMap.put(key3, value3);
    targetMap.put(key4, value4);
  }

  /**
   * Example: for "a", 1 and 31, the hash 97 gives (97 + 1) * 31 = 3038. Large results wrap around
   * in int arithmetic.
   */
  public static int combineHash(String str, int initialValue, int multiplier) {
    int hash = str.hashCode();
    return (hash + initialValue) * multiplier;
  }

  /**
   * Mutates the passed builder and returns its whole contents; for example, "x=" with 1.5f and ';'
   * gives "x=1.5;".
   */
  public static String appendFloatAndChar(StringBuilder builder, float num, char character) {
    builder.append(num);
    builder.append(character);
    return builder.toString();
  }
}
