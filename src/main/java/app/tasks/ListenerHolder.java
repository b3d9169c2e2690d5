/*
 * Wraps one public, mutable TaskHost listener reference with no behavior.
 */
package app.tasks;

import androidx.sqlite.db.SupportSQLiteQuery;
public final class ListenerHolder {
    public TaskHost.Listener listener;
}
