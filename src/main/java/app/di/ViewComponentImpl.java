/*
 * Concrete view subcomponent whose initialize override does nothing.
 */
package app.di;

public final class ViewComponentImpl extends ViewSubcomponent {
  @Override
  public final void initialize() {}
}
