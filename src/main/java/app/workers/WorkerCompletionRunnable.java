/*
 * Runs one of two calls on the worker while holding the lock on the worker's D field. When E is
 * true it calls h(); otherwise it passes the stored future to F's m. Holding the lock makes the
 * check of E and the chosen call one step, relative to other code that synchronizes on the same
 * object.
 */
package app.workers;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import androidx.work.impl.utils.futures.SettableFuture;
public final class WorkerCompletionRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final SettableFuture completer;

    public WorkerCompletionRunnable(ConstraintTrackingWorker constraintTrackingWorker, SettableFuture completer) {
        this.worker = constraintTrackingWorker;
        this.completer = completer;
    }

    @Override
    public final void run() {
        synchronized (this.worker.D) {
            if (this.worker.E) {
                this.worker.h();
            } else {
                this.worker.F.m(this.completer);
            }
        }
    }
}
