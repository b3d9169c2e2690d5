/*
 * Abstract binding for a status card with an image view and a text view, exposing four @Bindable
 * properties: title, click listener, enabled flag and icon. Subclasses implement the setters. The
 * getters return the stored fields, which stay null until set, and the zero passed to
 * ViewDataBinding means no fields are observed.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StatusCardBinding extends ViewDataBinding {
  public final ImageView imageView;
  public final TextView textView;
  @Bindable
  protected String title;
  @Bindable
  protected View.OnClickListener clickListener;
  @Bindable
  protected Boolean enabled;
  @Bindable
  protected Drawable icon;

  public StatusCardBinding(Object _bindingComponent, View _root, ImageView imageView,
      TextView textView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.textView = textView;
  }

  public abstract void setTitle(String title);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setEnabled(Boolean enabled);

  public abstract void setIcon(Drawable icon);

    public String getTitle() {
        return title;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Drawable getIcon() {
        return icon;
    }
}
