package app.tasks;

import androidx.sqlite.db.SupportSQLiteQuery;
/**
 * Holds a task host listener for a table source.
 */
public final class ListenerHolder implements SupportSQLiteQuery {
    public TaskHost.Listener listener;
}
