/*
 * Free-text exercise card. Its hint is the first option's title or a default string, and its text
 * starts from any stored answer. An RxJava subscription to the text keeps canProceed updated, and
 * the text becomes the answer on continue.
 */
package app.exercise.card;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.model.journey.Card;
import co.talvivia.v2.quitgenius.model.journey.Option;

import extensions.ObservableExtensionsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;

import logging.Logger;

import java.util.List;

import io.reactivex.schedulers.Schedulers;
public final class TextInputCard extends ExerciseCard {
    public final String hint;
    public final ObservableField<String> text = new ObservableField<>("");

    public TextInputCard(AppCompatActivity appCompatActivity, Card card, int i) {
        super(appCompatActivity, card, i);
        String title;
        List<Option> options = this.exercise.getOptions();
        // With no options, the hint falls back to the generic prompt resource.
        if (options.isEmpty()) {
            title = appCompatActivity.getString(R.string.type_your_answer);
        } else {
            title = options.get(0).getTitle();
        }
        this.hint = title;
        String value = this.exercise.getValue();
        if (value != null) {
            this.text.set(value);
        }
        // enable continuing only while the answer is not empty
        ObservableExtensionsKt.toObservable(this.text).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TextInputConsumer(this), new TextInputErrorHandler());
    }

    @Override
    public final void onContinue(View view) {
        try {
            // Stores the typed text as the answer before the base class completes the exercise and
            // moves on.
            this.exercise.setValue(this.text.get());
            super.onContinue(view);
        } catch (Exception e) {
            Logger.log(e);
        }
    }
}
