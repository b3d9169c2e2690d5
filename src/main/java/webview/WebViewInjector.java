package webview;

/**
 * The WebViewFragment's generated component is cast to this type; it injects no members.
 */
public interface WebViewInjector {
}
