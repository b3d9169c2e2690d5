/*
 * Entry point that performs member injection on an IntentionReviewSummaryFragment.
 */
package app.intention.review;

import co.talvivia.v2.quitgenius.view.intention.review.IntentionReviewSummaryFragment;

public interface IntentionReviewSummaryFragmentInjector {
    void inject(IntentionReviewSummaryFragment fragment);
}
