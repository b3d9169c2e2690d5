package tracing.threadlocal;

import java.io.Closeable;

import tracing.TraceSpan;

/**
 * Closeable scope exposing the span that ThreadScopeTracer falls back to.
 */
public interface ThreadScope extends Closeable {

  /**
   * Returns the span of this scope.
   */
  public TraceSpan openSpan();
}
