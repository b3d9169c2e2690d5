package app.download;

public final class StringUtils {
  /**
   * Only null and "" count as empty; whitespace does not.
   */
  public static boolean isNullOrEmpty(String string) {
    return ((string == null) || ("").equals(string));
  }
}
