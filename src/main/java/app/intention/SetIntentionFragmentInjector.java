/*
 * A Dagger component implements this, and the call fills the fragment's injected fields before
 * they are used.
 */
package app.intention;

import co.talvivia.v2.quitgenius.view.intention.SetIntentionFragment;

/**
 * Component entry point that injects members into a SetIntentionFragment.
 */
public interface SetIntentionFragmentInjector {
    void injectSetIntentionFragment(SetIntentionFragment fragment);
}
