/*
 * Pairs an Executor with an initially empty ArrayMap of callbacks; this class reads neither.
 */
package app.component;

import java.util.concurrent.Executor;

public final class ExecutorHolder {

    public final Executor executor;

    public final androidx.collection.ArrayMap callbacks = new androidx.collection.ArrayMap<>();

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
