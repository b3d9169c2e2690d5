/*
 * Reacts to a radio group selection on one of two screens, chosen by type. For the review progress
 * fragment it enables the submit button and maps the checked option's position in rGroup to a
 * summary status string on the view model. For the BelvaRen activity it reads the checked button's
 * label as an integer rating and stores it as either the care-quality or the call-quality value.
 * The listener keeps no state beyond its target and type, so one instance can serve repeated
 * selections.
 */
package app.intention.review;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.belvaren.BelvaRenViewModel;

import app.databinding.IntentionReviewProgressBinding;

import co.talvivia.v2.quitgenius.view.intention.review.IntentionReviewProgressFragment;
import co.talvivia.v2.quitgenius.view.videocall.survey.BelvaRenActivity;

import kotlin.text.StringsKt;

public final class ReviewRatingChangeListener implements RadioGroup.OnCheckedChangeListener {
    // 0: target is an IntentionReviewProgressFragment; otherwise a BelvaRenActivity (1: care
    // rating, 2: call rating)
    public final int type;
    public final Object target;

    public ReviewRatingChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (type) {
            case 0:
                {
                    IntentionReviewProgressFragment fragment = (IntentionReviewProgressFragment) target;
                    IntentionReviewProgressBinding binding = fragment.binding;
                    binding.submitButton.setEnabled(true);
                    View checkedView = group.findViewById(checkedId);
                    RadioButton button = (RadioButton) checkedView;
                    // The position of the checked option decides the progress status
                    int index = fragment.binding.rGroup.indexOfChild(button);
                    // Example: checking the second option gives index 1 and sets "partial"; an
                    // index above 2, or -1 when the button is not a direct child of rGroup, leaves
                    // the summary unchanged though submit is still enabled.
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                fragment.getViewModel().getSummaryText().setValue("notCompleted");
                            }
                        } else {
                            fragment.getViewModel().getSummaryText().setValue("partial");
                        }
                    } else {
                        fragment.getViewModel().getSummaryText().setValue("completed");
                    }
                    return;
                }
            default:
                {
                    // Any type other than 0 assumes target is a BelvaRenActivity; a wrong type
                    // fails with a ClassCastException here.
                    BelvaRenActivity activity = (BelvaRenActivity) target;
                    TextView view = (RadioButton) activity.findViewById(checkedId);
                    BelvaRenViewModel viewModel = activity.getViewModel();
                    String rating = view.getText().toString();
                    (type == 1 ? viewModel.getCareQuality() : viewModel.getCallQuality()).setValue(StringsKt.toIntOrNull(rating));
                    return;
                }
        }
    }
}
