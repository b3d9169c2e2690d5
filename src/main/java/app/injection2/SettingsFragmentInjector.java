/*
 * Declares the single call that performs member injection into a SettingsFragment.
 */
package app.injection2;

import co.talvivia.v2.quitgenius.view.settings.SettingsFragment;

public interface SettingsFragmentInjector {

    void injectSettingsFragment(SettingsFragment settingsFragment);
}
