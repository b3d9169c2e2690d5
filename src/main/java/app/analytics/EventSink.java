/*
 * Declares a closeable sink that starts, takes lists of events, flushes and closes.
 */
package app.analytics;

import java.io.Closeable;
import java.util.List;


public interface EventSink extends Closeable {
    void flush();

    @Override
    void close();

    void start();

    void submitEvents(List<Object> list);
}
