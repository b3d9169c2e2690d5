/*
 * Data binding class for the bullet-point row. Its setters store a value, set that value's dirty
 * bit and request a rebind. executeBindings later takes and clears the bits under the lock and
 * pushes only the changed values into the three views. Several setters are aliases that write the
 * same field, so whichever is called last wins.
 */
package app.widget;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included row layout item_bulletpoint_image: an icon on a tinted background
 * (view tagged binding_1) beside a body text (binding_2) and a title (binding_3). The including
 * binding sets the row's texts, icon and colours through the setters below.
 */
public class OptionView extends ViewDataBinding {

    public final ImageView icon;

    public final TextView body;

    public final TextView text;

    /**
     * Colour fields are boxed so that null can mean never set; executeBindings then leaves the
     * layout's own colour in place.
     */
    private String mText;
    private String mBody;
    private Integer mTextColor;
    private Drawable mIcon;
    private Integer mIconTint;
    private Integer mBackgroundTint;

    /** 0x1 text, 0x2 text colour, 0x4 icon, 0x8 icon tint, 0x10 background tint, 0x20 body. */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the root and the three tagged views into a four-slot array, root at
     * index 0.
     */
    public OptionView(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private OptionView(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.icon = (ImageView) bindings[1];
        this.body = (TextView) bindings[2];
        this.text = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Tags are cleared once the views are found, leaving them free for other uses.
        this.icon.setTag(null);
        this.body.setTag(null);
        this.text.setTag(null);
        // Ties the root view to this binding so it can be found from the view.
        setRootTag(root);
        // Marks every bit dirty, so the first executeBindings pushes all values. Texts and the
        // icon are set to null until their setters run.
        invalidateAll();
    }

    public void setText(@Nullable String text) {
        this.mText = text;
        markDirty(0x1L);
    }

    public void setBody(@Nullable String body) {
        this.mBody = body;
        markDirty(0x20L);
    }

    /**
     * setTitle, setButtonImage, setIconColor, setButtonColor and setIconBackgroundColor only
     * forward to another setter.
     */
    public void setTitle(@Nullable String title) {
        setText(title);
    }

    public void setTextColor(int color) {
        this.mTextColor = color;
        markDirty(0x2L);
    }

    public void setIcon(@Nullable Drawable icon) {
        this.mIcon = icon;
        markDirty(0x4L);
    }

    public void setButtonImage(@Nullable Drawable image) {
        setIcon(image);
    }

    public void setIconTint(int color) {
        this.mIconTint = color;
        markDirty(0x8L);
    }

    public void setIconColor(int color) {
        setIconTint(color);
    }

    public void setButtonColor(int color) {
        setIconTint(color);
    }

    public void setBackgroundTint(int color) {
        this.mBackgroundTint = color;
        markDirty(0x10L);
    }

    public void setIconBackgroundColor(int color) {
        setBackgroundTint(color);
    }

    /**
     * The bit is set under the lock and the rebind requested after it; several setters called
     * before the next frame give one executeBindings.
     */
    private void markDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3F is the six flag bits together, 0x1 through 0x20.
            mDirtyFlags = 0x3FL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The binding has no variables by id; values reach it only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setter called while the views are
        // being updated sets its bit again for the next pass instead of losing it. For example,
        // setText then setBody leaves 0x21, and only the text and body views change.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.text.setText(mText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.body.setText(mBody);
        }
        // One text colour applies to both title and body.
        if ((dirtyFlags & 0x2L) != 0 && mTextColor != null) {
            this.text.setTextColor(mTextColor);
            this.body.setTextColor(mTextColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.icon.setImageDrawable(mIcon);
        }
        if ((dirtyFlags & 0x8L) != 0 && mIconTint != null) {
            this.icon.setImageTintList(ColorStateList.valueOf(mIconTint));
        }
        if ((dirtyFlags & 0x10L) != 0 && mBackgroundTint != null) {
            this.icon.setBackgroundTintList(ColorStateList.valueOf(mBackgroundTint));
        }
    }
}
