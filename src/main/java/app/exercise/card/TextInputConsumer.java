/*
 * RxJava consumer that gets each text value and allows continuing only when it is non-empty; for
 * example, "" blocks and "a" allows.
 */
package app.exercise.card;

import app.download.StringUtils;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class TextInputConsumer implements Consumer {
    public final TextInputCard card;

    public TextInputConsumer(TextInputCard textInputCard) {
        this.card = textInputCard;
    }

    @Override
    public final void accept(Object obj) {
        String text = (String) obj;
        try {
            this.card.canProceed.set(!StringUtils.isNullOrEmpty(text));
        } catch (Exception e) {
            Logger.log(e);
        }
    }
}
