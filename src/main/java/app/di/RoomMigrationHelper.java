/*
 * Deletes the legacy database file when it exists under the context's database path. Calling
 * migrate again after the file is gone does nothing.
 */
package app.di;

import android.content.Context;

/**
 * Removes the database file of the older encrypted store, which the current database replaced;
 * its data is synced again from the server.
 */
public final class RoomMigrationHelper {
  public static final String LEGACY_DATABASE = "app-encrypted.db";

  public final Context context;

  public final byte[] databaseKey;

  public RoomMigrationHelper(Context context, byte[] databaseKey) {
    this.context = context;
    this.databaseKey = databaseKey;
  }

  public void migrate() {
    // Checked first, so deleteDatabase runs only when the file is present.
    if (context.getDatabasePath(LEGACY_DATABASE).exists()) {
      context.deleteDatabase(LEGACY_DATABASE);
    }
  }
}
