/*
 * The action is a Kotlin () -> Unit, which Java sees as Function0<Unit>. The listener keeps the
 * Callback rather than the action, so one listener serves for the card's whole life even when its
 * action is replaced.
 */
package app.card;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click listener of an image card's button: runs the card's click action as it is at the time of
 * the tap; with no action set, the tap does nothing.
 */
public final class ImageCardClickListener implements View.OnClickListener {

    /**
     * The card that owns the click action.
     */
    public interface Callback {
        Function0<Unit> getOnClickAction();
    }

    private final Callback callback;

    public ImageCardClickListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        Function0<Unit> action = callback.getOnClickAction();
        if (action != null) {
            action.invoke();
        }
    }
}
