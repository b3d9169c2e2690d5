/*
 * Declares one method that builds a presenter object from a single untyped argument.
 */
package app.factory;


public interface PresenterFactory {
    Object createPresenter(Object RxDataBase);
}
