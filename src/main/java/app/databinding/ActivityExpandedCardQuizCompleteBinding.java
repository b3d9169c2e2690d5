/*
 * Binds the quiz-complete card layout to a QuizScoreViewModel. The model's observable score text
 * fills the title view, and two reusable click listeners send the action button to completeCard
 * and the icon image to doClose. Setters and observer callbacks only raise bits in dirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and touches only the
 * views whose bits were raised: 0x1 for a score-text change, 0x2 for a new view model and 0x4 for
 * a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.exercise.card.BaseCardViewModel;
import app.exercise.card.QuizScoreViewModel;

import co.talvivia.v2.quitgenius.R;

public final class ActivityExpandedCardQuizCompleteBinding extends CardActionBinding {
  /**
   * Maps layout view ids to binding-array slots 4 to 6 for views that carry no expressions, so
   * mapBindings still stores them after the bound slots 0 to 3.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  /**
   * Listener instances are created on the first bind with a non-null view model and reused
   * afterwards, with only their value field repointed.
   */
  public CloseClickListener closeClickListener;

  public ActionClickListener actionClickListener;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4 before any
   * binding pass runs.
   */
  public long dirtyFlags = -1L;

  static {
    VIEW_IDS.put(R.id.expandedCardQuizSummaryTitleTextView, 4);
    VIEW_IDS.put(R.id.textView19, 5);
    VIEW_IDS.put(R.id.imageView8, 6);
  }

  public ActivityExpandedCardQuizCompleteBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root layout at 0, the three bound views at 1 to 3, and the id-mapped views
    // at 4 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
  }
  private ActivityExpandedCardQuizCompleteBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1], (Button) bindings[2], (ImageView) bindings[3]
        );
    // Clears the binding tags that mapBindings used to locate these views; invalidateAll below
    // then schedules the first full bind.
    this.titleText.setTag(null);
    this.actionButton.setTag(null);
    this.iconImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone already matches every mask checked in
        // executeBindings.
        dirtyFlags = 0x4L;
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only this one variable id is accepted; any other id returns false so the caller knows the
    // layout has no such variable.
    if (21 == variableId) {
      setViewModel((QuizScoreViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable QuizScoreViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass rebuild the listeners and re-register the score-text
      // observable from the new model.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelScoreText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelScoreText(ObservableField<String> viewModelScoreText, int fieldId) {
    // fieldId 0 is the whole-value notification an ObservableField sends when set; other ids are
    // ignored and report no change.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and clear under the lock, so a flag raised while views are being updated stays
      // set for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    QuizScoreViewModel viewModel = mViewModel;
    String viewModelScoreTextGet = null;
    // Any of the three bits triggers a re-read of the text. For example, a score change alone
    // gives 0x1 & 0x7 = 0x1, while 0x1 & 0x6 = 0 leaves the click listeners untouched.
    long scoreTextDirty = dirtyFlags & 0x7L;
    CloseClickListener viewModelCloseClick;
    ActionClickListener viewModelActionClick;

    if (scoreTextDirty != 0L) {
        // listeners are only rebuilt when the view model itself changed
        if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
            viewModelCloseClick = closeClickListener;
            if (viewModelCloseClick == null) {
                viewModelCloseClick = new CloseClickListener();
                closeClickListener = viewModelCloseClick;
            }
            viewModelCloseClick.value = viewModel;
            viewModelActionClick = actionClickListener;
            if (viewModelActionClick == null) {
                viewModelActionClick = new ActionClickListener();
                actionClickListener = viewModelActionClick;
            }
            viewModelActionClick.value = viewModel;
        } else {
            viewModelCloseClick = null;
            viewModelActionClick = null;
        }

        ObservableField<String> viewModelScoreText;
        if (viewModel != null) {
            viewModelScoreText = viewModel.getScoreText();
        } else {
            viewModelScoreText = null;
        }
        // Moves the slot-0 observer to the current model's field, or removes it when the model is
        // null, so an earlier model no longer triggers onFieldChange.
        updateRegistration(0, viewModelScoreText);
        if (viewModelScoreText != null) {
            viewModelScoreTextGet = viewModelScoreText.get();
        }
    } else {
        viewModelCloseClick = null;
        viewModelActionClick = null;
    }

    if (scoreTextDirty != 0L) {
        TextViewBindingAdapter.setText(this.titleText, viewModelScoreTextGet);
    }
    if ((dirtyFlags & 0x6L) != 0L) {
        this.actionButton.setOnClickListener(viewModelActionClick);
        this.iconImage.setOnClickListener(viewModelCloseClick);
    }
  }

  public static final class ActionClickListener implements View.OnClickListener {
    public QuizScoreViewModel value;

    @Override
    public final void onClick(View arg0) {
        BaseCardViewModel card = this.value;
        card.completeCard();
    }
  }

  public static final class CloseClickListener implements View.OnClickListener {
    public QuizScoreViewModel value;

    @Override
    public final void onClick(View arg0) {
        this.value.doClose(arg0);
    }
  }
}
