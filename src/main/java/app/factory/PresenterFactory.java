package app.factory;

import id.b_2;

/**
 * Creates a presenter from the given data source.
 */
public interface PresenterFactory {
    hd.a_2 createPresenter(b_2 RxDataBase);
}
