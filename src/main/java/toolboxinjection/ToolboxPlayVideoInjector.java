/*
 * Takes the activity to inject, which ToolboxPlayVideoContextListener supplies after a downcast.
 */
package toolboxinjection;

import co.talvivia.v2.quitgenius.view.toolbox.ToolboxPlayVideoActivity;

/**
 * Component contract that injects ToolboxPlayVideoActivity; the activity component implements it.
 */
public interface ToolboxPlayVideoInjector {
  void injectToolboxPlayVideoActivity(ToolboxPlayVideoActivity activity);
}
