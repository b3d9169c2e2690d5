/*
 * Click listener that runs its stored callback on each click. Every variant, 0 through 2 and any
 * other value, invokes the same action with no arguments, so the variant number does not change
 * the outcome.
 */
package app.ui.action;

import android.view.View;

import kotlin.jvm.functions.Function0;

import insights.viewmodel.TrendsChartViewModel;

public final class ActionClickListener implements View.OnClickListener {
    public final int variant;
    /**
     * Called with no arguments on each click; whatever it returns is discarded.
     */
    public final Function0 action;

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                Function0 action = this.action;
                action.invoke();
                return;
            case 1:
                Function0 action2 = this.action;
                action2.invoke();
                return;
            case 2:
                Function0 action3 = this.action;
                action3.invoke();
                return;
            default:
                Function0 action4 = this.action;
                int i = TrendsChartViewModel.DEFAULT_OFFSET;
                action4.invoke();
                return;
        }
    }

    public ActionClickListener(Function0 function0, int i) {
        this.variant = i;
        this.action = function0;
    }
}
