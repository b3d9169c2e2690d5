/*
 * Callback interface with a single no-argument refresh action and no result.
 */
package app.theme;

public interface IntentionReviewRefresher {
	void refresh();
}
