/*
 * Declares one method that schedules work given a TransportContext, an EventInternal and a
 * TransportScheduleCallback.
 */
package transport.runtime;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface Scheduler {

  void schedule(
      TransportContext transportJob,
      EventInternal transportContext,
      com.google.android.datatransport.TransportScheduleCallback errorCallback);
}
