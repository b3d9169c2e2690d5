/*
 * Abstract binding for a card made of two texts and an icon inside a rounded layout. It holds a
 * CravingToolItem that a concrete subclass sets through setCardItem and binds into these views.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.craving.toolbox.CravingToolItem;

public abstract class CardItemBinding extends ViewDataBinding
{
@Bindable
protected CravingToolItem cardItem;
public final TextView firstText;
public final ImageView icon;
public final RoundedConstraintLayout card;
public final TextView secondText;
    public CardItemBinding(final Object obj, final View view, final TextView firstText, final ImageView icon, final RoundedConstraintLayout card, final TextView secondText) {
        // Reserves four observable local-field slots for the subclass to register change listeners
        // in.
        super(obj, view, 4);
        this.firstText = firstText;
        this.icon = icon;
        this.card = card;
        this.secondText = secondText;
    }
    
    public abstract void setCardItem(final CravingToolItem cardItem);

    public CravingToolItem getCardItem() {
        return cardItem;
    }
}
