/*
 * Activity that saves a dismissed flag for the reasons note and then finishes itself when doClose
 * runs.
 */
package app.obnovo.callbacks;

import app.download.SettingsStorage;
import app.title.InjectedActivityBase;

import logging.Logger;

import java.util.HashMap;

public final class ObnoVoReasonsNoteDialog extends InjectedActivityBase {

  /**
   * The activity field that doClose uses comes from InjectedActivityBase.
   */
  protected ObnoVoReasonsNoteDialog() {
    super(null);
  }

  /**
   * Writes the dismissed flag as the string "true" to obnoVoReasonsNote.dat.
   */
  public void doClose(android.view.View v) {
    try {
      HashMap<String, String> settings = new HashMap<>();
      settings.put("dismissed", Boolean.toString(true));
      // Saving comes before finish, so if saving throws, the error is logged and the activity
      // stays open.
      SettingsStorage.saveSettings(activity, "obnoVoReasonsNote.dat", settings);
      activity.finish();
    } catch (Exception e) {
      Logger.log(e);
    }
  }

}
