/*
 * Takes the activity to inject, which ToolboxPlayAudioContextListener supplies after a downcast.
 */
package toolboxinjection;

import co.talvivia.v2.quitgenius.view.toolbox.ToolboxPlayAudioActivity;

/**
 * Component contract that injects ToolboxPlayAudioActivity; the activity component implements it.
 */
public interface ToolboxPlayAudioInjector {
  void injectToolboxPlayAudioActivity(ToolboxPlayAudioActivity activity);
}
