/*
 * Declares the views and bindable variables of a row with a title text view and a subtitle text
 * view, plus title, subtitle, click listener and checked-state variables. Subclasses implement the
 * four setters, and the getters only read back what those setters stored in the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBase extends ViewDataBinding {
// variables
    @Bindable
    protected String subtitle;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected Boolean checked;
    @Bindable
    protected String title;

  public ActionRowBase(Object _bindingComponent, View _root
    , TextView titleView
    , TextView subtitleView
    ) {
    // The zero passed as the local-field count means this base reserves no listener slots for
    // observable registrations.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

    public abstract void setChecked(@Nullable Boolean Checked);

    public abstract void setClickListener(@Nullable View.OnClickListener OnClickListener);

    public abstract void setSubtitle(@Nullable String Subtitle);

    public abstract void setTitle(@Nullable String Title);

    public String getSubtitle() {
        return subtitle;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public Boolean getChecked() {
        return checked;
    }

    public String getTitle() {
        return title;
    }
}
