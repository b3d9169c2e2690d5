/*
 * Abstract binding with a single title text view and a public bindable state field of type
 * ObnoVoReasonsNoteDialog.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.obnovo.callbacks.ObnoVoReasonsNoteDialog;

public abstract class TitleBinding extends ViewDataBinding {

    public final TextView title;

    @Bindable
    public ObnoVoReasonsNoteDialog mState;

    public TitleBinding(Object obj, View view, TextView textView) {
        // One local field slot is reserved for an observable a subclass registers.
        super(obj, view, 1);
        this.title = textView;
    }
}
