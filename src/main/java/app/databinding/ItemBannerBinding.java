/*
 * Abstract binding for a banner with an icon, a title and a button, fed by six bindable values.
 * The icon comes as a Drawable or a resource id, the text as title and subtitle strings or a text
 * resource, and there is an action callback. Each value has an abstract setter that a subclass
 * implements and a getter that returns the stored field.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemBannerBinding extends ViewDataBinding {

    public final Button button;

    @Bindable
    protected Drawable mIcon;

    @Bindable
    protected Integer mIconRes;

    /**
     * A Kotlin no-argument callback returning Unit, held through the Function0 interface so Java
     * code can store and invoke it.
     */
    @Bindable
    protected kotlin.jvm.functions.Function0<kotlin.Unit> mOnAction;

    @Bindable
    protected String mSubtitle;

    @Bindable
    protected Integer mTextRes;

    @Bindable
    protected String mTitle;

    public final ShapeableImageView rankingBannerIcon;

    public final TextView rankingBannerTitle;

    public ItemBannerBinding(Object obj, View view, Button button, ShapeableImageView shapeableImageView, TextView textView) {
        // No observable slots are reserved; values change only through the setters.
        super(obj, view, 0);
        this.button = button;
        this.rankingBannerIcon = shapeableImageView;
        this.rankingBannerTitle = textView;
    }

    public abstract void setIcon(Drawable drawable);

    public abstract void setIconRes(Integer num);

    public abstract void setOnAction(kotlin.jvm.functions.Function0<kotlin.Unit> onAction);

    public abstract void setSubtitle(String str);

    public abstract void setTextRes(Integer num);

    public abstract void setTitle(String str);

    public Drawable getIcon() {
        return mIcon;
    }

    public Integer getIconRes() {
        return mIconRes;
    }

    public kotlin.jvm.functions.Function0<kotlin.Unit> getOnAction() {
        return mOnAction;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public Integer getTextRes() {
        return mTextRes;
    }

    public String getTitle() {
        return mTitle;
    }
}
