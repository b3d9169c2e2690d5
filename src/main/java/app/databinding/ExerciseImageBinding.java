/*
 * Shows an ImageCard's content string in a text view beside a held image view. No observables are
 * registered, so content is read only when setVariable supplies a card (bit 0x1) or on full
 * invalidation (bit 0x2).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.exercise.card.ImageCard;
import co.talvivia.v2.quitgenius.R;

public final class ExerciseImageBinding extends ImageModelBinding {

    public final TextView textView;

    public static final SparseIntArray VIEW_ID_INDEXES;
    static {
        VIEW_ID_INDEXES = new SparseIntArray();
        // The image view gets slot 2 of three; slot 0 is the root ScrollView and slot 1 the text
        // view.
        VIEW_ID_INDEXES.put(R.id.imageView, 2);
    }

    public long dirtyFlags = -1L;

    public ExerciseImageBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, VIEW_ID_INDEXES));
    }

    private ExerciseImageBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[2]);
        ((ScrollView) bindings[0]).setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);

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
            // 0x2 is the full-invalidation bit, which with 0x1 makes up the 0x3 mask tested in
            // executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 20 is the only variable accepted; it is stored directly, without a separate setter.
        if (20 == variableId) {
            this.imageModel = (ImageCard) variable;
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
        // Nothing is observed, so no field change can mark this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageCard imageModel = this.imageModel;
        String imageModelContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // content is a plain field read once per pass; a later change to it shows only
                // after the card is set again or the binding is invalidated.
                if (imageModel != null) {
                    // read imageModel.content
                    imageModelContent = imageModel.content;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null card the text is set from null.
            TextViewBindingAdapter.setText(this.textView, imageModelContent);
        }
    }
}
