/*
 * The settings base activity casts its component to this type and calls it once.
 */
package co.talvivia.v2.quitgenius.ui.settings;

/**
 * Injector for the settings activity; the activity component implements it.
 */
public interface SettingsActivityInjector {
  void injectSettingsActivity();
}
