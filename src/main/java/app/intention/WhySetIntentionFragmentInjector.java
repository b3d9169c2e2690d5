/*
 * A Dagger component implements this method, and calling it fills the fragment's injected fields
 * before they are read.
 */
package app.intention;

import co.talvivia.v2.quitgenius.view.intention.WhySetIntentionFragment;

/**
 * Component entry point that injects members into a WhySetIntentionFragment.
 */
public interface WhySetIntentionFragmentInjector {
    void injectWhySetIntentionFragment(WhySetIntentionFragment fragment);
}
