/*
 * Wraps an opened HTTP connection so callers can pull a readable failure message from it and later
 * disconnect it through close, for example in try-with-resources.
 */
package app.network.download;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpConnectionResult implements Closeable {

    public final HttpURLConnection connection;

    public HttpConnectionResult(final HttpURLConnection connection) {
        this.connection = connection;
    }

    /**
     * Returns null for any status from 200 to 299, found by integer division by 100. Otherwise it
     * returns a header with the URL and status code, followed by every line of the error body,
     * each line ending in a newline. For example, a 404 gives "Unable to fetch <url>. Failed with
     * 404" and then the body text.
     */
    public String readErrorBody() {
        boolean success;

        // A failure to read the status counts as an error, so the message path below runs; if
        // reading the code fails again there, the IOException handler takes over.
        try {
            success = connection.getResponseCode() / 100 == 2;
        } catch (IOException e) {
            success = false;
        }

        if (success) {
            // Connection success. Nothing to do.
            return null;
        } else {
            try {
                StringBuilder builder = new StringBuilder();
                builder.append("Unable to fetch ").append(connection.getURL())
                        .append(". Failed with ").append(connection.getResponseCode())
                        .append("\n");

                InputStream errorStream = connection.getErrorStream();
                // Some failed responses have no error stream, so only the header line is returned.
                if (errorStream == null) {
                    return builder.toString();
                }
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(errorStream));

                try {
                    StringBuilder errorBuilder = new StringBuilder();
                    String line;

                    while (null != (line = reader.readLine())) {
                        errorBuilder.append(line).append('\n');
                    }

                    return builder.append(errorBuilder.toString()).toString();
                } finally {
                    try {
                        reader.close();
                    } catch (Exception ignore) {
                        // Nothing to do.
                    }
                }
            } catch (IOException e) {
                // Any read failure is logged and its message is returned in place of the built
                // text.
                com.airbnb.lottie.utils.Logger.warning("get error failed ", e);
                return e.getMessage();
            }
        }
    }

    @Override
    public void close() {
        connection.disconnect();
    }

}
