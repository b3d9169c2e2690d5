/*
 * Cast target of MyProgressContextListener; its inject method takes no arguments.
 */
package onboardinghilt;

/**
 * Injector for the MyProgress screen; the activity component implements it.
 */
public interface MyProgressInjector {
  void injectMyProgressActivity();
}
