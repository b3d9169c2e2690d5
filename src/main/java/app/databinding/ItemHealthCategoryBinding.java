/*
 * Binds a health achievement category tile to an AchievementCategoryItemViewModel. It fills in the
 * title, icon and percentage text, shows an image while loading, and sets a click listener that
 * forwards to the view model. The view model's category key picks a palette colour, which tints
 * the image and colours both texts. Setting the view model re-reads its plain properties, while
 * the loading and percentText observables are registered so their own changes refresh only the
 * views they feed.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.progress.AchievementCategoryItemViewModel;

import androidx.core.content.ContextCompat;


public final class ItemHealthCategoryBinding extends ProgressBinding {
  /**
   * Reused between rebinds. Only its value is replaced.
   */
  public ItemClickListener mViewModelOnCategoryClickedAndroidViewViewOnClickListener;

  /**
   * Bits: 0x1 loading, 0x2 percentText, 0x4 view model, 0x8 full refresh.
   */
  public long mDirtyFlags = -1L;

  /**
   * The tile root, which receives the category click listener.
   */
  @NonNull
  public final RoundedConstraintLayout mboundView0;
  /**
   * Shown according to loading and tinted with the category colour.
   */
  @NonNull
  public final ImageView mboundView1;
  public ItemHealthCategoryBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With a null id map, all five views come from binding tags, in slots 0 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private ItemHealthCategoryBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4]);
    this.achievementIcon.setTag(null);
    this.mboundView0 = (RoundedConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.achievementStatistic.setTag(null);
    this.achievementTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelLoadingBoolean = false;
    int androidColorIntValueOfViewModelColorRes = 0;
    ItemClickListener viewModelOnCategoryClickedAndroidViewViewOnClickListener = null;
    String viewModelTitle = null;
    int viewModelColorRes = 0;
    AchievementCategoryItemViewModel viewModel = this.viewModel;
    String viewModelPercentTextString = null;
    int viewModelIconResId = 0;

    // 0xf means any input changed.
    if ((dirtyFlags & 0xfl) != 0) {


      // 0xc means the view model changed or a full refresh. With a null view model the colour
      // stays 0, the listener null and the icon id 0.
      if((dirtyFlags & 0xcl) != 0) {
        if(viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
          // read viewModel::onCategoryClicked
          viewModelOnCategoryClickedAndroidViewViewOnClickListener = (mViewModelOnCategoryClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnCategoryClickedAndroidViewViewOnClickListener = new ItemClickListener()) : mViewModelOnCategoryClickedAndroidViewViewOnClickListener;
          viewModelOnCategoryClickedAndroidViewViewOnClickListener.value = viewModel;
          // read viewModel.iconResId
          viewModelIconResId = viewModel.getIconResId();
          // pick the palette colour for the category key
          switch (viewModel.getCategory()) {
            case "lungs":
              viewModelColorRes = R.color.palette_green;
              break;
            case "heart":
              viewModelColorRes = R.color.palette_red_light;
              break;
            case "brain":
              viewModelColorRes = R.color.palette_blue_dark;
              break;
            // Any key other than the three exact lowercase ones falls back to light gray; "Lungs"
            // is one example. A null key never gets here, because switching on a null String
            // throws NullPointerException.
            default:
              viewModelColorRes = R.color.palette_gray_light;
              break;
          }
          // Resolved once here, then reused for the image tint and both text colours.
          androidColorIntValueOfViewModelColorRes = ContextCompat.getColor(viewModel.getContext(), viewModelColorRes);
        }
      }
      // 0xd means loading changed, the view model changed or a full refresh. Slot 0 is
      // re-registered so that later loading changes reach onFieldChange.
      if((dirtyFlags & 0xdl) != 0) {
        ObservableBoolean viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
        updateRegistration(0, viewModelLoading);
        if(viewModelLoading != null) {
          // read viewModel.loading.get()
          viewModelLoadingBoolean = viewModelLoading.get();
        }
      }
      // 0xe follows the same pattern for percentText, in slot 1.
      if((dirtyFlags & 0xel) != 0) {
        ObservableField<String> viewModelPercentText = viewModel != null ? viewModel.getPercentText() : null;
        updateRegistration(1, viewModelPercentText);
        if(viewModelPercentText != null) {
          // read viewModel.percentText.get()
          viewModelPercentTextString = viewModelPercentText.get();
        }
      }
    }

    // Everything taken directly from the view model is applied together.
    if ((dirtyFlags & 0xcl) != 0) {
      this.achievementIcon.setImageResource(viewModelIconResId);
      this.mboundView0.setOnClickListener(viewModelOnCategoryClickedAndroidViewViewOnClickListener);
      BindingAdapters.setImageTint(this.mboundView1, androidColorIntValueOfViewModelColorRes);
      TextViewBindingAdapter.setText(this.achievementTitle, viewModelTitle);
      this.achievementTitle.setTextColor(androidColorIntValueOfViewModelColorRes);
      this.achievementStatistic.setTextColor(androidColorIntValueOfViewModelColorRes);
    }
    if ((dirtyFlags & 0xdl) != 0) {
      BindingAdapters.setVisibility(this.mboundView1, viewModelLoadingBoolean);
    }
    if ((dirtyFlags & 0xel) != 0) {
      TextViewBindingAdapter.setText(this.achievementStatistic, viewModelPercentTextString);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          // 0x8 is in all three masks, so the next pass refreshes every view.
          mDirtyFlags = 0x8l;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelPercentText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x1l;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPercentText(ObservableField<String> ViewModelPercentText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x2l;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 52 is the only id this layout accepts.
    if (52 == variableId) {
      setViewModel((AchievementCategoryItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable AchievementCategoryItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4l;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  public static final class ItemClickListener implements View.OnClickListener{
    public AchievementCategoryItemViewModel value;
    @Override
    public final void onClick(View arg0) {
      // value is set by executeBindings before this listener is attached to the root.
      this.value.onCategoryClicked(arg0); 
    }
  }
}
