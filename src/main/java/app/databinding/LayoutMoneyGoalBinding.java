/*
 * Fills the money-goal card from a MoneyGoalItem and two plain booleans. Each setter stores its
 * value, ORs its own bit into dirtyFlags, notifies its property id and requests a rebind.
 * executeBindings clears the flags under the lock and applies each group of views only when its
 * bit or the full-bind bit 0x8 is set. Nothing here is observable, so changes inside the model
 * reach the views only when setModel is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.BindingAdapters;

/**
 * Card contents for one money goal: title, sum, time left, progress bar and progress text.
 * Visibility is switched by isVisible and cardVisible.
 */
public final class LayoutMoneyGoalBinding extends ProgressCardContentBinding {
  public static final SparseIntArray viewIdIndexes =
      new SparseIntArray();

  static {
    // barrier fills slot 8 of the nine-slot mapping array; the bound views occupy slots 0 to 7.
    viewIdIndexes.put(co.talvivia.v2.quitgenius.R.id.barrier, 8);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // variables
  public LayoutMoneyGoalBinding.GoalClickListener goalClickListener;
  public long dirtyFlags = -1;
  public LayoutMoneyGoalBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdIndexes));
  }
  private LayoutMoneyGoalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ProgressBar) bindings[6]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.divider.setTag(null);
    this.footerView.setTag(null);
    this.iconView.setTag(null);
    this.progressBar.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    this.valueView.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 lies in all three masks, 0xa, 0x9 and 0xc, so a full pass refreshes texts, progress,
        // the click listener and both visibility groups.
        dirtyFlags = 0x8L;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Three variable ids are handled here: 46 is visible, 33 is model and 28 is cardVisible. Any
    // other id returns false.
    if (46 == variableId) {
      setVisible((java.lang.Boolean) variable);
    }
    else 
    if (33 == variableId) {
      setModel((app.di.viewmodel.MoneyGoalItem) variable);
    }
    else 
    if (28 == variableId) {
      setCardVisible((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setVisible(boolean isVisible) {
    this.mIsVisible = isVisible;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }
  @Override
  public final void setModel(@Nullable app.di.viewmodel.MoneyGoalItem Model) {
    this.mModel = Model;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  @Override
  public final void setCardVisible(boolean cardVisible) {
    this.mCardVisible = cardVisible;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to act on.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean isVisible = mIsVisible;
    app.di.viewmodel.MoneyGoalItem model = mModel;
    // Stays 0, and the texts stay null, when there is no model, so those views are emptied rather
    // than left showing the previous goal.
    int modelProgress = 0;
    boolean cardVisible = mCardVisible;
    LayoutMoneyGoalBinding.GoalClickListener modelOnItemClick = null;
    java.lang.String modelTimeLeftText;
    java.lang.String modelProgressText;
    java.lang.String modelSumText;
    java.lang.String modelTitle;

    if ((dirtyFlags & 0xaL) != 0 && model != null) {
        // read model.progress
        modelProgress = model.getProgress();
        // read model.timeLeftText
        modelTimeLeftText = model.getTimeLeftText();
        // read model.progressText
        modelProgressText = model.getProgressText();
        // read model.sumText
        modelSumText = model.getSumText();
        // read model.title
        modelTitle = model.getTitle();
        // The listener is created on the first bind with a model and reused with its value
        // replaced; it is attached to the icon, not the whole card.
        modelOnItemClick = goalClickListener;
        if (modelOnItemClick == null) {
            modelOnItemClick = new LayoutMoneyGoalBinding.GoalClickListener();
            goalClickListener = modelOnItemClick;
        }
        modelOnItemClick.value = model;
    } else {
        modelTimeLeftText = null;
        modelProgressText = null;
        modelSumText = null;
        modelTitle = null;
    }
    // With a null model the listener passed here is null, which removes the icon's click handling.
    if ((dirtyFlags & 0xaL) != 0) {
        this.iconView.setOnClickListener(modelOnItemClick);
        this.progressBar.setProgress(modelProgress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, modelProgressText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, modelTimeLeftText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, modelSumText);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        BindingAdapters.setVisibility(this.iconView, isVisible);
        BindingAdapters.setVisibility(this.divider, isVisible);
    }
    // 0xc is flags 2 and 3. The visibility of the whole root follows cardVisible.
    if ((dirtyFlags & 0xcL) != 0) {
        BindingAdapters.setVisibility(this.rootLayout, cardVisible);
    }
  }
  // Listener Stub Implementations
  public static final class GoalClickListener implements android.view.View.OnClickListener{
    public app.di.viewmodel.MoneyGoalItem value;
    @Override
    public final void onClick(android.view.View arg0) {
      app.di.viewmodel.MoneyGoalItem model = this.value;
      // A tap sends a TitledRow event built from the goal's id and its progress text back through
      // the model.
      model.sendEvent(new app.di.viewmodel.MoneyGoalItem.Row.TitledRow(model.getId(), model.getProgressText()));
    }
  }
  /* flag mapping
      flag 0 (0x1L): isVisible
      flag 1 (0x2L): model
      flag 2 (0x4L): cardVisible
      flag 3 (0x8L): null
    flag mapping end*/
}
