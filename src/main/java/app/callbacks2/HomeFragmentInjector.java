/*
 * Declares the single call that performs member injection into a HomeFragment.
 */
package app.callbacks2;

import co.talvivia.v2.quitgenius.view.home.shared.HomeFragment;

public interface HomeFragmentInjector {

    void injectHome(HomeFragment homeFragment);
}
