package app.bellavio;

import co.talvivia.v2.quitgenius.view.bellavio.BellaVioAccomplishFragment;

/**
 * Component entry point that injects members into a BellaVioAccomplishFragment.
 */
public interface BellaVioAccomplishFragmentInjector {
    void inject(BellaVioAccomplishFragment fragment);
}
