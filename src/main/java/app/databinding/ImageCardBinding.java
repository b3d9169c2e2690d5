/*
 * Binds six values (click action, subtitle, count, image, title and tint) into a card made of a
 * button, an image view and a subtitle text view. Each setter stores its value, sets one bit in
 * dirtyFlags, notifies observers of the property and asks for a rebind. executeBindings takes and
 * clears the bits under the lock, then writes only the values whose bit is set, or all of them
 * when the full-rebind bit 0x40 set by invalidateAll is present. Button clicks go through an
 * ImageCardClickListener built with this object as its callback.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.card.ImageCardClickListener;
import app.ui.BindingAdapters;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageCardBinding extends ImageCardBindingBase implements ImageCardClickListener.Callback  {

    /**
     * Pending-change mask: 0x1 click action, 0x2 subtitle, 0x4 count, 0x8 image, 0x10 title, 0x20
     * tint, 0x40 full rebind. It starts at -1, so hasPendingBindings reports true even before the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ImageCardClickListener mCallback;

    public ImageCardBinding(DataBindingComponent bindingComponent, View root){
        // mapBindings fills a 4-slot array from the layout: slot 0 is the root ConstraintLayout, 1
        // the button, 2 the subtitle text view and 3 the image view, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root
            , (Button) bindings[1]
            , (ShapeableImageView) bindings[3]
            , (TextView) bindings[2]
            );
        // The views' tags are cleared once mapping has found them, and then the root is tagged as
        // owned by this binding.
        this.button.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleTextView.setTag(null);
        setRootTag(root);
        // The listener is created once and reused; executeBindings attaches it to the button only
        // on a full rebind.
        this.mCallback = new ImageCardClickListener(this);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because 0x40 alone is enough: every mask tested
                // in executeBindings contains 0x40, so each block runs.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Ids 8, 7, 3, 5, 4 and 6 map to the six setters, and each id matches the one its
            // setter passes to notifyPropertyChanged. An unknown id returns false, and a value of
            // the wrong type throws ClassCastException at the cast.
            if (8 == variableId) {
                setOnClickAction((Function0) variable);
            }
            else if (7 == variableId) {
                setSubtitle((String) variable);
            }
            else if (3 == variableId) {
                setCount((Integer) variable);
            }
            else if (5 == variableId) {
                setImage((Drawable) variable);
            }
            else if (4 == variableId) {
                setTitle((String) variable);
            }
            else if (6 == variableId) {
                setTint((Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setCount(Integer Count) {
        this.count = Count;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void setImage(Drawable Image) {
        this.image = Image;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void setTint(Integer Tint) {
        this.tint = Tint;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public final void setOnClickAction(Function0<Unit> OnClickAction) {
        this.onClickAction = OnClickAction;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are ever registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // its bit for the next pass, and that change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String subtitle = this.subtitle;
        Integer count = this.count;
        Drawable image = this.image;
        String title = this.title;
        Integer tint = this.tint;

        if ((dirtyFlags & 0x40L) != 0) {
            this.button.setOnClickListener(mCallback);
        }
        // 0x50 is the title bit 0x10 plus the full bit 0x40. For example, after setTitle alone the
        // flags are 0x10, and 0x10 & 0x50 != 0, so only the button text is rewritten.
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.button, title);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The count is used as a color for the image background. A null count becomes 0, which
            // gives a fully transparent ColorDrawable.
            ViewBindingAdapter.setBackground(this.imageView, Converters.convertColorToDrawable(count == null ? 0 : count));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, image);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // A null tint is passed on as-is, and BindingAdapters decides how to handle it.
                BindingAdapters.setImageTint(this.imageView, tint);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleTextView, subtitle);
        }
    }
}
