/*
 * Holds a title, an icon and a checkable material card for a standard card layout; the binding
 * logic itself is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Standard card: a checkable material card with an icon and a title.
 */
public abstract class MaterialCardBindingBase extends ViewDataBinding {

    public final TextView titleTextView;

    public final ShapeableImageView iconImageView;

    public final MaterialCardView cardView;

    protected MaterialCardBindingBase(Object bindingComponent, View root, TextView titleTextView, ShapeableImageView iconImageView, MaterialCardView cardView) {
        // Room for one observable field the subclass may register.
        super(bindingComponent, root, 1);
        this.titleTextView = titleTextView;
        this.iconImageView = iconImageView;
        this.cardView = cardView;
    }
}
