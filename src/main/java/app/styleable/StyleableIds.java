package app.styleable;

/**
 * Holds attribute ids only; the class cannot be instantiated.
 */
public final class StyleableIds {
  private StyleableIds() {
  }

  // Framework attribute ids of a styleable
  public static final int[] attrIds = new int[]{0x010100c4};
}
