/*
 * Copies each entry of the legacy default preferences file into the given preferences, then
 * empties the legacy file. Because the legacy file is empty after a run, later calls return at
 * once, so the copy happens once.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * Moves settings that older versions kept in the plain default preferences into the encrypted
 * preferences, once, and then clears the plain copy.
 */
public final class DataMigrationHelper {
  public final SharedPreferences sharedPreferences;

  public final Context context;

  public DataMigrationHelper(SharedPreferences sharedPreferences, Context context) {
    this.sharedPreferences = sharedPreferences;
    this.context = context;
  }

  @SuppressWarnings("unchecked")
  public void migrate() {
    SharedPreferences legacy =
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    Map<String, ?> entries = legacy.getAll();
    if (entries.isEmpty()) {
      return;
    }
    SharedPreferences.Editor editor = sharedPreferences.edit();
    for (Map.Entry<String, ?> entry : entries.entrySet()) {
      Object value = entry.getValue();
      String key = entry.getKey();
      // A key already in the target wins, and its legacy value is lost when the legacy file is
      // cleared below.
      if (sharedPreferences.contains(key)) {
        continue;
      }
      // Each value is written back with the putter for its runtime type, e.g. an Integer 3 through
      // putInt, so it reads back with the matching getter.
      if (value instanceof String) {
        editor.putString(key, (String) value);
      } else if (value instanceof Boolean) {
        editor.putBoolean(key, (Boolean) value);
      } else if (value instanceof Integer) {
        editor.putInt(key, (Integer) value);
      } else if (value instanceof Long) {
        editor.putLong(key, (Long) value);
      } else if (value instanceof Float) {
        editor.putFloat(key, (Float) value);
      } else if (value instanceof Set) {
        editor.putStringSet(key, (Set<String>) value);
      }
    }
    // apply saves in the background, but the target's in-memory values already hold the copied
    // entries.
    editor.apply();
    // Cleared only after the copy is applied, so the next run finds nothing and returns early.
    legacy.edit().clear().apply();
  }
}
