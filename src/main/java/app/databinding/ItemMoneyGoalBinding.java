/*
 * Binds a money-goal list item whose card contents come from an included layout_money_goal
 * binding. The outer binding owns only the model. It passes the model down, forwards invalidation,
 * pending-binding checks and the lifecycle owner to the included binding, and runs that binding's
 * pending work at the end of each of its own passes.
 */
package app.databinding;

import co.talvivia.v2.quitgenius.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ItemMoneyGoalBinding extends ProgressCardBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // Two binding slots: the rounded root at 0, and the included layout at 1, which is nested
    // inside root slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"layout_money_goal"},
            new int[] {1}, 
            new int[] {co.talvivia.v2.quitgenius.R.layout.layout_money_goal});
  }

  public long dirtyFlags = -1;
  public ItemMoneyGoalBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
  }
  private ItemMoneyGoalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ProgressCardContentBinding) bindings[1]
        );
    // Links the included binding to this one as its container.
    setContainedBinding(this.contentView);
    ((ai.talvivia.common.view.RoundedConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    // Invalidating the included binding too makes a full pass rebuild every view in the card, not
    // just the outer values.
    contentView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts, so a caller waiting for this item to
    // settle also waits on its contents.
    if (contentView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (52 == variableId) {
      setModel((app.di.viewmodel.MoneyGoalItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setModel(@Nullable app.di.viewmodel.MoneyGoalItem Model) {
    this.mModel = Model;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included binding observes with the same lifecycle owner.
    contentView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContentView((ProgressCardContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContentView(ProgressCardContentBinding ContentView, int fieldId) {
    if (fieldId == co.talvivia.v2.quitgenius.BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    app.di.viewmodel.MoneyGoalItem model = mModel;

    if ((dirtyFlags & 0x4L) != 0) {
        // Only on a full bind (0x4) are the contents set to card-visible and visible, both as
        // constant true.
        contentView.setCardVisible(true);
        contentView.setVisible(true);
    }
    // 0x6 is the model flag or the full bind, so a new model or a full pass hands the model to the
    // included binding.
    if ((dirtyFlags & 0x6L) != 0) {
        contentView.setModel(model);
    }
    // Runs whatever the flags are, so contents marked dirty by their own setters are bound in the
    // same pass.
    executeBindingsOn(contentView);
  }
  /* flag mapping
      flag 0 (0x1L): contentView
      flag 1 (0x2L): model
      flag 2 (0x4L): null
    flag mapping end*/
}
