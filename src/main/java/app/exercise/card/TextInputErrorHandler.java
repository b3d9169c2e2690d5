/*
 * Receives errors from an RxJava stream and passes each one to the logger without rethrowing.
 */
package app.exercise.card;

import io.reactivex.functions.Consumer;

import logging.Logger;

/**
 * Logs an error of the text input stream; the card keeps its last state.
 */
public final class TextInputErrorHandler implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) {
        Logger.log(throwable);
    }
}
