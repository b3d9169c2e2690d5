/*
 * Scheduler that hands each schedule call to the injected executor as an ii.r_2 task. That task is
 * built from this scheduler, the job, the event, the context and the constant 2. The event store,
 * uploader, storage and work scheduler are held here for that task to use; schedule itself does
 * none of the work.
 */
package transport.runtime;

import dh.m_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.inject.Inject;

import xg.h_2;
import xg.n_2;
import xg.r_2;

import yg.e_2;

public final class ExecutorTransportScheduler implements Scheduler {

  /**
   * The logger is named after the r_2 class, not after this class.
   */
  public static final Logger LOG = Logger.getLogger(r_2.class.getName());

  public final Executor executor;
  public final e_2 eventStore;
  public final m_2 uploader;
  public final eh.d_2 storage;
  public final fh.b_2 workScheduler;

  @Inject
  public ExecutorTransportScheduler(
      Executor uploadExecutor,
      e_2 eventStore,
      m_2 uploader,
      eh.d_2 storage,
      fh.b_2 workPolicy) {
    this.executor = uploadExecutor;
    this.eventStore = eventStore;
    this.uploader = uploader;
    this.storage = storage;
    this.workScheduler = workPolicy;
  }

  @Override
  public void schedule(n_2 transportJob, h_2 transportContext, ug.h_2 event) {
    // Returns as soon as the task is queued; the work runs on the executor's thread and reports
    // nothing back to the caller.
    executor.execute(
        new ii.r_2(this, transportJob, event, transportContext, 2));
  }

}
