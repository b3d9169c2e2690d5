package app.bellavio;

import co.talvivia.v2.quitgenius.view.bellavio.BellaVioSuccessFragment;

/**
 * Component entry point that injects members into a BellaVioSuccessFragment.
 */
public interface BellaVioSuccessFragmentInjector {
    void inject(BellaVioSuccessFragment fragment);
}
