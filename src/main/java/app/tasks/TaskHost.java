/*
 * The private constructor stops instances, so the class serves only as a namespace for Listener.
 */
package app.tasks;

/**
 * Host of deferred tasks; its listener hears when a held task runs.
 */
public final class TaskHost {
    private TaskHost() {
    }

    /**
     * Told once each time the task it was set for runs.
     */
    public interface Listener {
        void onEvent();
    }
}
