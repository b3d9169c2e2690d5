/*
 * Its only method takes no argument; ToolboxSOSContextListener calls it.
 */
package toolboxinjection;

/**
 * Component contract that injects ToolboxSOSActivity; the activity component implements it.
 */
public interface ToolboxSOSInjector {
  void injectToolboxSOSActivity();
}
