package transport.runtime;

import xg.h_2;
import xg.n_2;

/**
 * Hands a job off for later processing; the implementation decides where it runs.
 */
public interface Scheduler {

  void schedule(
      n_2 transportJob,
      h_2 transportContext,
      ug.h_2 errorCallback);
}
