/*
 * Entry point that performs member injection on an IntentionReviewProgressFragment.
 */
package app.intention.review;

import co.talvivia.v2.quitgenius.view.intention.review.IntentionReviewProgressFragment;

public interface IntentionReviewProgressFragmentInjector {
    void inject(IntentionReviewProgressFragment fragment);
}
