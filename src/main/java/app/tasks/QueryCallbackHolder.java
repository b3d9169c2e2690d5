package app.tasks;

import storage.QuerySource;

/**
 * Holds the listener notified when a kind 0 task runs; it must be set before then.
 */
public final class QueryCallbackHolder implements QuerySource {
    public TaskHost.Listener listener;
}
