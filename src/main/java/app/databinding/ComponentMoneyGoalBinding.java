/*
 * Binds a money goal card to a ComponentMoneyGoalViewModel. Three observables on the model, the
 * money goal item, the show-goal flag and the loading flag, drive the included card layout, the
 * divider, the action button and a progress bar. Two reusable click listeners pass button taps to
 * the model as events. setViewModel and the observable callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the lock, updates just
 * the views whose bits are set, and then runs the included card binding.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.viewmodel.MoneyGoalItem;
import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.progress.ComponentMoneyGoalViewModel;

public final class ComponentMoneyGoalBinding
  extends ComponentMoneyGoalBinding2
{
  /**
   * Ten binding slots in all: the view in slot 2 hosts the included layout_money_goal, and that
   * layout's binding lands in slot 6.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
  /**
   * Maps views that carry no binding tag to slots 7 to 9 so mapBindings can still find them.
   */
  public static final SparseIntArray SUB_VIEW_IDS = new SparseIntArray();
  /**
   * Bits are 0x1 money goal, 0x2 show goal, 0x4 loading, 0x8 view model and 0x10 full refresh. The
   * -1 start value is replaced by 0x10 when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;
  public final ProgressCardContentBinding moneyGoalBinding;
  public final ProgressBar progressBar;
  /**
   * Both listeners are created on first need and kept, then pointed at the current view model on
   * each model change.
   */
  public ComponentMoneyGoalBinding.MoneyGoalSecondaryClickListener secondaryClickListener;
  public ComponentMoneyGoalBinding.MoneyGoalPrimaryClickListener primaryClickListener;
  
  static
  {
    INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(10);
    INCLUDED_LAYOUTS.setIncludes(2, new String[] { "layout_money_goal" }, new int[] { 6 }, new int[] { R.layout.layout_money_goal });
    SUB_VIEW_IDS.put(R.id.textView28, 7);
    SUB_VIEW_IDS.put(R.id.imageView22, 8);
    SUB_VIEW_IDS.put(R.id.textView33, 9);
  }
  
  public ComponentMoneyGoalBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDED_LAYOUTS, SUB_VIEW_IDS));
  }
  
  private ComponentMoneyGoalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slots 4, 2, 3 and 1 become the back button, goal layout, divider and action button held by
    // the parent class.
    super(bindingComponent, root, (Button)bindings[4], (RoundedConstraintLayout)bindings[2], (View)bindings[3], (Button)bindings[1]);
    ImageView imageView22 = (ImageView)bindings[8];
    TextView textView28 = (TextView)bindings[7];
    TextView textView33 = (TextView)bindings[9];
    // Clears the tags that mapBindings used to locate these views.
    this.backButton.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.moneyGoalBinding = ((ProgressCardContentBinding)bindings[6]);
    // Registers the included card binding as a child of this one, so it follows this binding's
    // lifecycle and rebind cycle.
    setContainedBinding(this.moneyGoalBinding);
    this.progressBar = ((ProgressBar)bindings[5]);
    this.progressBar.setTag(null);
    this.goalLayout.setTag(null);
    this.dividerView.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pushes every value.
    invalidateAll();
  }
  
  @Override
  public final void setViewModel(ComponentMoneyGoalViewModel viewModel)
  {
    this.viewModel = viewModel;
    synchronized (this)
    {
      this.dirtyFlags |= 0x8;
    }
    // Announces the change under the same variable id that setVariable accepts.
    notifyPropertyChanged(52);
    super.requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Snapshot and reset happen under the lock, so a change flagged while views are being
      // updated sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ComponentMoneyGoalViewModel viewModel = this.viewModel;
    boolean showGoal = false;
    boolean loading = false;
    MoneyGoalItem moneyGoalItem = null;
    ComponentMoneyGoalBinding.MoneyGoalSecondaryClickListener secondaryClickListener = null;
    ComponentMoneyGoalBinding.MoneyGoalPrimaryClickListener primaryClickListener = null;
    // Each inner mask adds 0x8 and 0x10 to its own bit, so a new view model or a full refresh
    // rereads everything. Example: only showGoal fired, so flags are 0x2; 0x2 & 0x19 is 0 and 0x2
    // & 0x1A is 2, so only the show-goal value is read.
    if ((0x1F & dirtyFlags) != 0L)
    {
      if ((dirtyFlags & 0x19) != 0L)
      {
        ObservableField<MoneyGoalItem> moneyGoal = null;
        if (viewModel != null) {
          moneyGoal = viewModel.getMoneyGoal();
        }
        // Registering under local id 0 makes later changes of this field arrive in onFieldChange
        // as case 0; a null field drops the old registration.
        updateRegistration(0, moneyGoal);
        if (moneyGoal != null) {
          moneyGoalItem = moneyGoal.get();
        }
      }
      if ((dirtyFlags & 0x1A) != 0L)
      {
        ObservableBoolean showGoalField = null;
        if (viewModel != null) {
          showGoalField = viewModel.getShowGoal();
        }
        updateRegistration(1, showGoalField);
        if (showGoalField != null) {
          showGoal = showGoalField.get();
        }
      }
      // When the view model is null the listener locals stay null, so the buttons below get their
      // click listeners cleared.
      if (((dirtyFlags & 0x18) != 0L) && (viewModel != null))
      {
        secondaryClickListener = this.secondaryClickListener;
        if (secondaryClickListener == null)
        {
          secondaryClickListener = new MoneyGoalSecondaryClickListener();
          this.secondaryClickListener = secondaryClickListener;
        }
        secondaryClickListener.value = viewModel;
        
        primaryClickListener = this.primaryClickListener;
        if (primaryClickListener == null)
        {
          primaryClickListener = new MoneyGoalPrimaryClickListener();
          this.primaryClickListener = primaryClickListener;
        }
        primaryClickListener.value = viewModel;
      }
      if ((dirtyFlags & 0x1C) != 0L)
      {
        ObservableBoolean loadingField = null;
        if (viewModel != null) {
          loadingField = viewModel.getLoading();
        }
        updateRegistration(2, loadingField);
        if (loadingField != null) {
          loading = loadingField.get();
        }
      }
    }
    if ((dirtyFlags & 0x18) != 0L)
    {
      this.backButton.setOnClickListener(secondaryClickListener);
      this.actionButton.setOnClickListener(primaryClickListener);
    }
    if ((dirtyFlags & 0x1A) != 0L)
    {
      // One flag controls the card, the divider and the action button together.
      this.moneyGoalBinding.setCardVisible(showGoal);
      BindingAdapters.setVisibility(this.dividerView, showGoal);
      BindingAdapters.setVisibility(this.actionButton, showGoal);
    }
    if ((0x19 & dirtyFlags) != 0L) {
      this.moneyGoalBinding.setModel(moneyGoalItem);
    }
    if ((dirtyFlags & 0x1C) != 0L) {
      BindingAdapters.setVisibility(this.progressBar, loading);
    }
    // Runs the included binding after this one has passed it new values, so the card shows them in
    // the same pass.
    ViewDataBinding.executeBindingsOn(this.moneyGoalBinding);
  }
  
  /**
   * Reports pending work when this binding still has dirty bits or the included card binding has
   * its own.
   */
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.moneyGoalBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  /**
   * Sets only the full-refresh bit, which every mask in executeBindings includes, and invalidates
   * the included binding as well.
   */
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 16L;
    }
    this.moneyGoalBinding.invalidateAll();
    requestRebind();
  }
  
  /**
   * Routes a change from a registered observable to the handler for its local id; true asks the
   * framework to rebind, and unknown ids return false.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    switch (localFieldId)
    {
    case 0: 
      return onChangeViewModelMoneyGoal((ObservableField)object, fieldId);
    case 1: 
      return onChangeViewModelShowGoal((ObservableBoolean)object, fieldId);
    case 2: 
      return onChangeViewModelLoading((ObservableBoolean)object, fieldId);
    }
    return false;
  }
  
  private boolean onChangeViewModelMoneyGoal(ObservableField<MoneyGoalItem> ViewModelMoneyGoal, int fieldId)
  {
    // Field id 0 means the observable's value itself changed; other property ids are ignored.
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeViewModelShowGoal(ObservableBoolean ViewModelShowGoal, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x2;
      }
      return true;
    }
    return false;
  }
  
  private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x4;
      }
      return true;
    }
    return false;
  }
  
  /**
   * Passes the lifecycle owner on to the included binding so both observe under the same owner.
   */
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    this.moneyGoalBinding.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    boolean variableSet = true;
    // 52 is the only variable id this binding takes; any other id changes nothing and returns
    // false.
    if (52 == variableId) {
      setViewModel((ComponentMoneyGoalViewModel)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
  
  /**
   * Sends the model's button-clicked event when the action button is clicked.
   */
  public static final class MoneyGoalPrimaryClickListener
    implements View.OnClickListener
  {
    public ComponentMoneyGoalViewModel value;
    
    @Override
    public final void onClick(View arg0)
    {
      this.value.sendEvent(ComponentMoneyGoalViewModel.Event.ButtonClickedEvent.INSTANCE);
    }
  }
  
  /**
   * Sends the button-clicked event of the model's ButtonEvent type when the back button is
   * clicked.
   */
  public static final class MoneyGoalSecondaryClickListener
    implements View.OnClickListener
  {
    public ComponentMoneyGoalViewModel value;
    
    @Override
    public final void onClick(View arg0)
    {
      this.value.sendEvent(ComponentMoneyGoalViewModel.ButtonEvent.ButtonClickedEvent.INSTANCE);
    }
  }
}
