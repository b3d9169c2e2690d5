/*
 * Declares a binding that holds one button and one text view and reserves no observable-field
 * slots; DEFAULT_FLAGS is zero and is assigned in the static initializer.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding2 extends ViewDataBinding
{
    public static final int DEFAULT_FLAGS;
    public final Button button;
    public final TextView textView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ButtonTextBinding2(final Object o, final View view, final Button button, final TextView textView) {
        super(o, view, 0);
        this.button = button;
        this.textView = textView;
    }

}
