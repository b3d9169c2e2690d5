/*
 * Wraps one public, mutable TaskHost listener that kind 0 of MultiTaskRunnable invokes through
 * onEvent.
 */
package app.tasks;

import androidx.sqlite.db.SupportSQLiteQuery;
public final class QueryCallbackHolder {
    public TaskHost.Listener listener;
}
