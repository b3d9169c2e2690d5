/*
 * Deprecated TraceProvider that also reports whether it is currently active.
 */
package tracing.threadlocal;

import tracing.TraceProvider;

@Deprecated
public interface ActivatableTracer extends TraceProvider {

  boolean isActive();
}
