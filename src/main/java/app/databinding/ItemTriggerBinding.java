/*
 * Binds a TriggerItemViewModel to a row holding a checkbox, a title and an image. setModel or
 * setVariable stores the model and marks it dirty; executeBindings then sets the checked state and
 * the title, and points the image's click listener at the model. Tapping the image posts a
 * TitleChanged action that carries the model's current title through postEvent. No observables are
 * registered, so a changed model shows only after setModel is called again.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.exercise.card.TriggerItemViewModel;

import java.util.Objects;

public final class ItemTriggerBinding extends CheckBoxBinding {
  public ViewModelClickListener modelModelClickListener;

  /**
   * Starts with every bit set until invalidateAll in the constructor sets the full-rebind bit 0x2.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView mboundView3;

  public ItemTriggerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills four slots: 0 is the root ConstraintLayout, 1 the checkbox handed to the
    // base class, 2 the title and 3 the image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private ItemTriggerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CheckBox) bindings[1]);

    this.checkBox.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);

    setRootTag(root);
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
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    TriggerItemViewModel model = this.mModel;
    boolean modelChecked = false;
    String modelTitle = null;
    ViewModelClickListener modelModelClickListenerAndroidViewViewOnClickListener = null;

    // Bit 0x1 means a new model and 0x2 a full rebind. Either one with a null model leaves the
    // checkbox unchecked, the title null and the image without a click listener.
    if ((dirtyFlags & 0x3L) != 0 && model != null) {
        modelChecked = model.isChecked();
        modelTitle = model.getTitle();

        // the click listener is cached and reused across rebinds
        if (modelModelClickListener == null) {
            modelModelClickListener = new ViewModelClickListener();
        }
        modelModelClickListener.value = model;
        modelModelClickListenerAndroidViewViewOnClickListener = modelModelClickListener;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.checkBox, modelChecked);
        TextViewBindingAdapter.setText(this.titleView, modelTitle);
        this.mboundView3.setOnClickListener(modelModelClickListenerAndroidViewViewOnClickListener);
    }
  }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Variable id 52 is routed through setModel, so both entry points mark the same dirty bit
      // and send the same property notification.
      if (52 == variableId) {
            setModel((TriggerItemViewModel) variable);
      }
      else {
        variableSet = false;
      }
        return variableSet;
    }

    @Override
    public final void setModel(@Nullable TriggerItemViewModel Model) {
          this.mModel = Model;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(52);
      super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always false, because this binding registers no observable fields.
      return false;
    }

    public static final class ViewModelClickListener implements View.OnClickListener {
        public TriggerItemViewModel value;

        @Override
        public final void onClick(View view) {
            TriggerItemViewModel value = this.value;
            // The listener is attached only after value has been set to a non-null model, so this
            // check holds for taps on a bound row. The Kotlin check throws if the view is null.
            Objects.requireNonNull(value);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            value.postEvent(new TriggerItemViewModel.Action.TitleChanged(value.getTitle()));
        }
    }

    public static ItemTriggerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // Inflates item_trigger through DataBindingUtil, which returns the binding for that
        // layout; with attachToRoot false, the row is created but not added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.item_trigger, root, attachToRoot);
    }
}
