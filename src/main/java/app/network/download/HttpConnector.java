/*
 * Opens a GET connection to a URL string and hands it back wrapped in an HttpConnectionResult,
 * which the caller must close to disconnect.
 */
package app.network.download;

import com.fullstory.FS;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpConnector {

    public HttpConnectionResult fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) FS.urlconnection_wrapInstance(new URL(url).openConnection());

        connection.setRequestMethod("GET");
        connection.connect();

        return new HttpConnectionResult(connection);
    }

}
