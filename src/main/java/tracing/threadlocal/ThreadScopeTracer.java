package tracing.threadlocal;

import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArrayList;

import spans.SpanFactory;

import tracing.TraceProvider;
import tracing.TraceSpan;

/**
 * Implementation of traceProvider that returns the span of the first active tracer,
 * or else the span of the scope kept in a threadlocal.
 */
public final class ThreadScopeTracer implements TraceProvider {

  public final LinkedList<ActivatableTracer> scopes = new LinkedList<ActivatableTracer>();

  public final SpanFactory spanFactory;

  /**
   * Static, so one scope per thread is shared by every tracer instance.
   */
  public static final ThreadLocal<ThreadScope> CURRENT_SCOPE = new ThreadLocal<ThreadScope>();

  public ThreadScopeTracer(SpanFactory spanFactory) {
    new CopyOnWriteArrayList<>();
    this.spanFactory = spanFactory;
  }

  @Override
  public TraceSpan currentSpan() {
    // Active tracers win in list order. The thread's scope is used only when none is active, and
    // null comes back when it has no scope.
    synchronized(scopes) {
      for (ActivatableTracer traceProvider : scopes) {
      if (traceProvider.isActive()) {
        return traceProvider.currentSpan();
      }
    }

    }
    ThreadScope currentThreadScope = CURRENT_SCOPE.get();
    return currentThreadScope == null ? null : currentThreadScope.openSpan();
  }

}
