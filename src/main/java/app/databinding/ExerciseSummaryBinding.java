/*
 * Fills an exercise summary screen from a TextExerciseViewModel: the title text and its
 * visibility, and a list of entries inflated into a LinearLayout. Setting the model (bit 0x1) or a
 * full invalidation (bit 0x2) re-reads all three values together. Nothing is observed, so later
 * changes inside the model show only after one of these.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.exercise.card.TextExerciseViewModel;
import co.talvivia.v2.quitgenius.R;
import app.ui.quiz.EntryBindingAdapters;
import app.ui.BindingAdapters;

import java.util.ArrayList;

public final class ExerciseSummaryBinding extends ControlBinding {

    public final LinearLayout entriesLayout;

    public final TextView titleText;

    public long dirtyFlags = -1L;

    public ExerciseSummaryBinding(DataBindingComponent dataBindingComponent, View view) {
        // No id map is passed, so the three slots hold only the tagged root ScrollView, title text
        // and entries layout.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private ExerciseSummaryBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view);
        ((ScrollView) bindings[0]).setTag(null);
        this.entriesLayout = (LinearLayout) bindings[2];
        this.entriesLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);

        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit; with the model bit 0x1 it forms the 0x3 mask
            // checked in executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 20 is the only variable taken; others return false.
        if (20 == variableId) {
            this.controlModel = (TextExerciseViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never mark bits here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TextExerciseViewModel controlModel = this.controlModel;
        String controlModelTitle = null;
        boolean controlModelHasQuote = false;
        ArrayList controlModelTextExercises = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All three values hang on one null check; with a null model the title is null,
                // hasQuote false and the list null.
                if (controlModel != null) {
                    // read controlModel.hasQuote
                    controlModelHasQuote = controlModel.getHasQuote();
                    // read controlModel.title
                    controlModelTitle = controlModel.title;
                    // read controlModel.textExercises
                    controlModelTextExercises = controlModel.getTextExercises();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, controlModelTitle);
            // Visibility follows hasQuote, not whether a title is present.
            BindingAdapters.setVisibility(this.titleText, controlModelHasQuote);
            // Each element of textExercises is rendered with the exercise_item_summary layout; the
            // list is a raw ArrayList, so its element type is not checked here.
            EntryBindingAdapters.setEntries(this.entriesLayout, controlModelTextExercises, R.layout.exercise_item_summary);
        }
    }
}
