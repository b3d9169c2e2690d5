/*
 * Binds a single-line text entry card to a TextInputCard in both directions. Hint, title and
 * subtitle are plain card fields, applied when the card changes (bit 2) or on invalidateAll (bit
 * 4). The card's observable text is registered at slot 0 (bit 1) and pushed into the input, and a
 * text watcher installed on a full refresh copies each edit back into that observable.
 * executeBindings takes and clears the bits under the lock and applies only the updates their
 * masks select.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.exercise.card.TextInputCard;

import co.talvivia.v2.quitgenius.R;

import com.google.android.material.textfield.TextInputEditText;

public final class ExerciseSinglelineBinding extends SingleLineTextBinding {
    public long dirtyFlags;
    public final static SparseIntArray viewIds = new SparseIntArray();
    /**
     * Reads the current card when the text changes instead of holding one, so it keeps working
     * after setVariable swaps the card; with no card or no text observable the edit is dropped.
     */
    public InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String localizedValue = TextViewBindingAdapter.getTextString(ExerciseSinglelineBinding.this.input);
            TextInputCard textInputCardTemp = ExerciseSinglelineBinding.this.textInputCard;

            // If textInputCard and its text observable are not null, set its value to the input string
            if (textInputCardTemp != null) {
                ObservableField<String> text = textInputCardTemp.text;
                if (text != null) {
                    // Setting the observable triggers bit 1 and a rebind that writes the same
                    // string back; TextViewBindingAdapter.setText leaves the view alone when the
                    // text is unchanged, which ends the round trip.
                    text.set(localizedValue);
                }
            }

        }
    };

    static {
        // The input layout wrapper gets slot 4 so mapBindings finds it; this class does not read
        // that slot.
        viewIds.put(R.id.userInputEditTextLayout, 4);
    }

    public ExerciseSinglelineBinding(DataBindingComponent component, View view) {
        // Five slots: the root, the two text views, the input, and the wrapper from viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private ExerciseSinglelineBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (TextInputEditText) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.input.setTag(null);
        this.titleTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j = 0;
        String textObservableValue;
        String hintValue;
        String titleTextValue;
        String subtitleTextValue;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TextInputCard viewModel = this.textInputCard;
        hintValue = null;
        titleTextValue = null;
        subtitleTextValue = null;
        textObservableValue = null;
        // 7 = 4|2|1, so any pending bit rereads and re-registers the text observable; the inner 6
        // = 4|2 limits the plain fields to a card change or a full refresh.
        if ((j & 7) != 0L) {
            if ((j & 6) != 0L && viewModel != null) {
                hintValue = viewModel.hint;
                titleTextValue = viewModel.title;
                subtitleTextValue = viewModel.subtitle;
            }

                ObservableField<String> observable = null;
                if (viewModel != null) {
                    observable = viewModel.text;
                }

                this.updateRegistration(0, observable);
                if (observable != null) {
                    textObservableValue = observable.get();
                }
        }


        // Set the input edittext's hint, the title and the subtitle.
        if ((j & 6) != 0L) {
            this.input.setHint(hintValue);
            TextViewBindingAdapter.setText(this.titleTextView, titleTextValue);
            TextViewBindingAdapter.setText(this.subtitleTextView, subtitleTextValue);
        }

        if ((j & 7) != 0L) {
            // With a null card or observable, null is passed, which empties the input.
            TextViewBindingAdapter.setText(this.input, textObservableValue);
        }

        if ((j & 4) != 0L) {
            // Bit 4 is set only by invalidateAll, so the watcher is installed on full refreshes; a
            // card swap does not need it again because the listener looks up the card each time.
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, this.textInverseListener);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean dirtyFlagsUpdated = true;
        // The card's text is the one observable, at slot 0; fieldId 0 sets bit 1, and any other
        // property id returns false so no rebind is queued.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    dirtyFlagsUpdated = false;
                }

                return dirtyFlagsUpdated;
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4, which every mask in executeBindings includes.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (20 == variableId) {
            TextInputCard viewModel = (TextInputCard) obj;
            this.textInputCard = viewModel;
            synchronized (this) {
                // Bit 2 reruns the field reads and, through mask 7, moves the text registration
                // onto the new card's observable.
                this.dirtyFlags |= 2L;
            }

            // 20 is the variable id this layout accepts for its card.
            this.notifyPropertyChanged(20);
            this.requestRebind();
        } else {
            return false;
        }
        return true;
    }


}
