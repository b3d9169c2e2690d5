/*
 * Small string predicates that accept null input instead of throwing NullPointerException.
 */
package app.download;

public final class StringUtils {
  public static boolean isNullOrEmpty(String string) {
    return ((string == null) || ("").equals(string));
  }

  /**
   * False for a null string.
   */
  public static boolean endsWith(String string, String suffix) {
    return string != null && string.endsWith(suffix);
  }
}
