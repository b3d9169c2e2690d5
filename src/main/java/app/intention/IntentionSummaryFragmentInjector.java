/*
 * A Dagger component implements this method, and calling it fills the fragment's injected fields,
 * so it must run before those fields are read.
 */
package app.intention;

import co.talvivia.v2.quitgenius.view.intention.IntentionSummaryFragment;

/**
 * Component entry point that injects members into a IntentionSummaryFragment.
 */
public interface IntentionSummaryFragmentInjector {
    void injectIntentionSummaryFragment(IntentionSummaryFragment fragment);
}
