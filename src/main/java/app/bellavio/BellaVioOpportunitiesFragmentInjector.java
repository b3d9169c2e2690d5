package app.bellavio;

import co.talvivia.v2.quitgenius.view.bellavio.BellaVioOpportunitiesFragment;

/**
 * Component entry point that injects members into a BellaVioOpportunitiesFragment.
 */
public interface BellaVioOpportunitiesFragmentInjector {
    void inject(BellaVioOpportunitiesFragment fragment);
}
