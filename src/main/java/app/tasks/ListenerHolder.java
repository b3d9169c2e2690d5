package app.tasks;

import storage.TableSource;

/**
 * Holds a task host listener for a table source.
 */
public final class ListenerHolder implements TableSource {
    public TaskHost.Listener listener;
}
