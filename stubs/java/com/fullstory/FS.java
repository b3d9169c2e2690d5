// Stand-in for the FullStory Android SDK (com.fullstory:instrumentation-full), which no public
// registry serves. Only the hooks the app calls; each does the plain work it wraps (set the image,
// log to Logcat, set the web view client) and records no session.
package com.fullstory;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import java.net.URLConnection;
import okhttp3.OkHttpClient;

public final class FS {
    private FS() {}

    public static void init(Context app, Context base) {}

    public static void shutdown() {}

    public static void Resources_setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void log_v(String tag, String msg, Throwable t) { Log.v(tag, msg, t); }

    public static void log_d(String tag, String msg) { Log.d(tag, msg); }

    public static void log_d(String tag, String msg, Throwable t) { Log.d(tag, msg, t); }

    public static void log_e(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }

    public static void okhttp_addInterceptors(OkHttpClient.Builder builder) {}

    public static URLConnection urlconnection_wrapInstance(URLConnection connection) { return connection; }

    public static void setWebViewClient(WebView view, WebViewClient client) { view.setWebViewClient(client); }

    public static void trackWebView(WebView view) {}
}
