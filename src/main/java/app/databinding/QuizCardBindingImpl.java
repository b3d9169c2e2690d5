/*
 * Binds a quiz card layout to an ExpandableCardViewModel with the same deferred dirty-bit scheme.
 * Six observables are registered under local ids 0 to 5, and each one sets its own bit in
 * dirtyFlags when it changes. setViewModel sets 0x40 and invalidateAll sets 0x80; executeBindings
 * takes the bits under a lock and re-reads and writes only the parts whose masks match. The
 * answered flag splits the card: titleText and quizImage follow it, while hintText and countText
 * take its opposite. The action button and close icon use listener objects that are created once
 * and repointed at the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdapters;
import app.ui.itemclick.ExpandableCardViewModel;

import co.talvivia.v2.quitgenius.R;

public final class QuizCardBindingImpl extends ChoiceGridBinding { 
  /**
   * Four view ids with no binding expression map to slots 7 to 10 of the array filled by
   * mapBindings. The list and grid views at slots 9 and 10 are still handed to the superclass.
   */
  public static final SparseIntArray viewIdIndices = new SparseIntArray();
  static {
    viewIdIndices.put(R.id.guideline, 7);
    viewIdIndices.put(R.id.barrier, 8);
    viewIdIndices.put(R.id.expandedCardQuizListView, 9);
    viewIdIndices.put(R.id.expandedCardQuizGridView, 10);
  }

  /**
   * Cached listeners, repointed at the current view model on each rebind where bit 0x40 or 0x80 is
   * set instead of being rebuilt.
   */
  public CloseClickListener mViewModelOnActionClickAndroidViewViewOnClickListenerViewModelDoCloseAndroidViewViewOnClickListener1;
  public ActionClickListener mViewModelOnActionClickAndroidViewViewOnClickListenerViewModelDoCloseAndroidViewViewOnClickListener;

  public final ImageView quizImage;

  // dirty flag
  public long dirtyFlags;

  public QuizCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The bindings array has 11 slots, indexed by view tag or through viewIdIndices.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdIndices));
  }

  private QuizCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[4],
        (Button) bindings[6],
        (GridView) bindings[10],
        (ListView) bindings[9],
        (TextView) bindings[3],
        (TextView) bindings[2],
        (ImageView) bindings[1]);
    // All bits start set until invalidateAll below narrows them to 0x80.
    this.dirtyFlags = -1L;
    this.titleText.setTag(null);
    this.actionButton.setTag(null);
    this.hintText.setTag("keepLayout");
    this.countText.setTag("keepLayout");
    this.iconImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.quizImage = (ImageView) bindings[5];
    this.quizImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while a recorded change has not yet been applied by executeBindings.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x80 is part of every mask tested in executeBindings, so this single bit makes every view
      // update on the next pass.
      dirtyFlags = 128;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids match the updateRegistration calls: 0 getNextEnabled, 1 getButtonTextRes, 2 getSubtitle,
    // 3 getAnswered, 4 getFeedback and 5 getTitle. Any other id returns false and requests no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelActionEnabled((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelActionTextRes((ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelHintText((ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelCountText((ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelTitleText((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelActionEnabled(ObservableBoolean ViewModelActionEnabled,
      int fieldId) {
    // Observable fields signal each set with field id 0; other ids leave the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelActionTextRes(ObservableInt ViewModelActionTextRes,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHintText(ObservableField<java.lang.String> ViewModelHintText,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCountText(ObservableField<java.lang.String> ViewModelCountText,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitleText(ObservableField<java.lang.String> ViewModelTitleText,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 22 is the generated BR id for viewModel; no other variable is held here.
    if (22 == variableId) {
      setViewModel((ExpandableCardViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(ExpandableCardViewModel viewModel) {
    // 0x40 is part of every mask, so replacing the view model refreshes every view and
    // re-registers each observable against the new instance.
    this.mViewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear happen under one lock, so a change during the pass sets a new bit for the
    // next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean androidDatabindingAdaptersViewBindingAdaptersIntsViewModelVisibleGet = false;
    boolean viewModelActionEnabled = false;
    java.lang.String viewModelHintText = null;
    boolean androidDatabindingAdaptersViewBindingAdaptersIntsViewModelVisibleGet1 = false;
    android.view.View.OnClickListener viewModelOnActionClickAndroidViewViewOnClickListenerViewModelDoCloseAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener viewModelOnActionClickAndroidViewViewOnClickListenerViewModelDoCloseAndroidViewViewOnClickListener1 = null;
    java.lang.String viewModelCountText = null;
    java.lang.String viewModelTitleText = null;
    ExpandableCardViewModel viewModel = this.mViewModel;
    int viewModelActionTextRes = 0;

    // For example, if only answered changed, dirtyFlags is 0x8: just the 0xc8 section runs and
    // only the four visibility calls are made.
    if ((dirtyFlags & 0xffL) != 0) {


      if ((dirtyFlags & 0xc1L) != 0) {
        // read viewModel.actionEnabled
        ObservableBoolean viewModelActionEnabledObservable = null;
        if (viewModel != null) {
          viewModelActionEnabledObservable = viewModel.getNextEnabled();
        }
        // Registering null when there is no view model drops the watch on the old one, and the
        // value keeps its default.
        updateRegistration(0, viewModelActionEnabledObservable);
        if (viewModelActionEnabledObservable != null) {
          viewModelActionEnabled = viewModelActionEnabledObservable.get();
        }
      }
      if ((dirtyFlags & 0xc2L) != 0) {
        // read viewModel.actionTextRes
        ObservableInt viewModelActionTextResObservable = null;
        if (viewModel != null) {
          viewModelActionTextResObservable = viewModel.getButtonTextRes();
        }
        updateRegistration(1, viewModelActionTextResObservable);
        if (viewModelActionTextResObservable != null) {
          viewModelActionTextRes = viewModelActionTextResObservable.get();
        }
      }
      if ((dirtyFlags & 0xc4L) != 0) {
        // read viewModel.hintText
        ObservableField<java.lang.String> viewModelHintTextObservable = null;
        if (viewModel != null) {
          viewModelHintTextObservable = viewModel.getSubtitle();
        }
        updateRegistration(2, viewModelHintTextObservable);
        if (viewModelHintTextObservable != null) {
          viewModelHintText = viewModelHintTextObservable.get();
        }
      }
      if ((dirtyFlags & 0xc8L) != 0) {
        // read viewModel.visible
        ObservableBoolean viewModelVisibleObservable = null;
        if (viewModel != null) {
          viewModelVisibleObservable = viewModel.getAnswered();
        }
        updateRegistration(3, viewModelVisibleObservable);
        if (viewModelVisibleObservable != null) {
          androidDatabindingAdaptersViewBindingAdaptersIntsViewModelVisibleGet = viewModelVisibleObservable.get();
        }


        // read !viewModel.visible
        androidDatabindingAdaptersViewBindingAdaptersIntsViewModelVisibleGet1 = !androidDatabindingAdaptersViewBindingAdaptersIntsViewModelVisibleGet;
      }
      if ((dirtyFlags & 0xd0L) != 0) {
        // read viewModel.countText
        ObservableField<java.lang.String> viewModelCountTextObservable = null;
        if (viewModel != null) {
          viewModelCountTextObservable = viewModel.getFeedback();
        }
        updateRegistration(4, viewModelCountTextObservable);
        if (viewModelCountTextObservable != null) {
          viewModelCountText = viewModelCountTextObservable.get();
        }
      }
      // Skipped when no view model is bound, which leaves both local listeners null, so the later
      // setOnClickListener calls clear the button and icon listeners.
      if (((dirtyFlags & 0xc0L) != 0) && (viewModel != null)) {
        // read viewModel::onActionClick
        if (mViewModelOnActionClickAndroidViewViewOnClickListenerViewModelDoCloseAndroidViewViewOnClickListener == null) {
          mViewModelOnActionClickAndroidViewViewOnClickListenerViewModelDoCloseAndroidViewViewOnClickListener = new QuizCardBindingImpl.ActionClickListener();
        }
        mViewModelOnActionClickAndroidViewViewOnClickListenerViewModelDoCloseAndroidViewViewOnClickListener.value = viewModel;
        viewModelOnActionClickAndroidViewViewOnClickListenerViewModelDoCloseAndroidViewViewOnClickListener = mViewModelOnActionClickAndroidViewViewOnClickListenerViewModelDoCloseAndroidViewViewOnClickListener;
        // read viewModel::doClose
        if (mViewModelOnActionClickAndroidViewViewOnClickListenerViewModelDoCloseAndroidViewViewOnClickListener1 == null) {
          mViewModelOnActionClickAndroidViewViewOnClickListenerViewModelDoCloseAndroidViewViewOnClickListener1 = new QuizCardBindingImpl.CloseClickListener();
        }
        mViewModelOnActionClickAndroidViewViewOnClickListenerViewModelDoCloseAndroidViewViewOnClickListener1.value = viewModel;
        viewModelOnActionClickAndroidViewViewOnClickListenerViewModelDoCloseAndroidViewViewOnClickListener1 = mViewModelOnActionClickAndroidViewViewOnClickListenerViewModelDoCloseAndroidViewViewOnClickListener1;
      }
      if ((dirtyFlags & 0xe0L) != 0) {
        // read viewModel.titleText
        ObservableField<java.lang.String> viewModelTitleTextObservable = null;
        if (viewModel != null) {
          viewModelTitleTextObservable = viewModel.getTitle();
        }
        updateRegistration(5, viewModelTitleTextObservable);
        if (viewModelTitleTextObservable != null) {
          viewModelTitleText = viewModelTitleTextObservable.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0xe0L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      BindingAdapters.setVisibility(this.titleText, androidDatabindingAdaptersViewBindingAdaptersIntsViewModelVisibleGet);
      BindingAdapters.setVisibility(this.hintText, androidDatabindingAdaptersViewBindingAdaptersIntsViewModelVisibleGet1);
      BindingAdapters.setVisibility(this.countText, androidDatabindingAdaptersViewBindingAdaptersIntsViewModelVisibleGet1);
      BindingAdapters.setVisibility(this.quizImage, androidDatabindingAdaptersViewBindingAdaptersIntsViewModelVisibleGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      // The button is enabled from getNextEnabled; it defaults to disabled when that observable or
      // the view model is missing.
      this.actionButton.setEnabled(viewModelActionEnabled);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
      this.actionButton.setOnClickListener(viewModelOnActionClickAndroidViewViewOnClickListenerViewModelDoCloseAndroidViewViewOnClickListener);
      this.iconImage.setOnClickListener(viewModelOnActionClickAndroidViewViewOnClickListenerViewModelDoCloseAndroidViewViewOnClickListener1);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      // setText with an int treats the value as a string resource id, so it must be a valid
      // resource.
      this.actionButton.setText(viewModelActionTextRes);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      TextViewBindingAdapter.setText(this.hintText, viewModelHintText);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      TextViewBindingAdapter.setText(this.countText, viewModelCountText);
    }
  }
  // Listener Stub Implementations
  public static final class ActionClickListener implements android.view.View.OnClickListener{
    /**
     * Assigned in executeBindings; a click passes the clicked view to onNextClick on the last
     * bound view model.
     */
    public ExpandableCardViewModel value;

    @Override
    public void onClick(android.view.View arg0) {
      this.value.onNextClick(arg0); 
    }
  }
  public static final class CloseClickListener implements android.view.View.OnClickListener{
    public ExpandableCardViewModel value;

    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked icon view to doClose on the view model bound in the last pass.
      this.value.doClose(arg0); 
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.actionEnabled
      flag 1 (0x2L): viewModel.actionTextRes
      flag 2 (0x4L): viewModel.hintText
      flag 3 (0x8L): viewModel.visible
      flag 4 (0x10L): viewModel.countText
      flag 5 (0x20L): viewModel.titleText
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
    flag mapping end*/
}
