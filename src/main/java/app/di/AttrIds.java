/*
 * Holds a fixed array of integer attribute identifiers in a class that cannot be instantiated.
 */
package app.di;

public final class AttrIds {
  public static final int[] attrIds = {2130968618, 2130968619, 2130968680, 2130968681, 2130968720, 2130969544, 2130969545,
      2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969910, 2130969933};

  private AttrIds() {
  }
}
