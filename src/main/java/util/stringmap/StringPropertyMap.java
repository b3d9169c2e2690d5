/*
 * Wraps a map of string keys to string values.
 */
package util.stringmap;

import java.util.Collections;
import java.util.Map;

/** Holds a map of string properties. */
public final class StringPropertyMap {

  /**
   * Collections.emptyMap throws UnsupportedOperationException on put, so EMPTY cannot be filled.
   */
  public static final StringPropertyMap EMPTY =
      new StringPropertyMap(Collections.emptyMap());

  public final Map<String, String> values;

  public StringPropertyMap(Map<String, String> values) {
    // Stored without copying, so later changes to the caller's map show up here.
    this.values = values;
  }

}
