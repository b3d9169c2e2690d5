/*
 * Binds a quit-date view model to a screen with a close image, a date label and a confirm button.
 * The label shows the model's observable quitDateText and, when clicked, sends a DateSelectedEvent
 * with the current quit date and a lower bound in milliseconds. Confirming writes the quit date to
 * the app state and user info, refreshes the journey, runs a follow-up action for past dates,
 * reports an analytics event, and then either closes or shows the date picker. Dirty bits are 0x1
 * for the text, 0x2 for a new model and 0x4 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.service.AnalyticsTracker;
import app.title.QuitDateDoNextAction;

import co.talvivia.v2.quitgenius.BR;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.QuitDateViewModel;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ActivityQuitdateBinding extends QuitDateBinding {

  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  static {
    // Untagged views go to slots 4 to 7 of the bindings array; slots 0 to 3 are the root and the
    // three tagged views.
    VIEW_ID_MAP.put(R.id.imageView11, 4);
    VIEW_ID_MAP.put(R.id.guideline, 5);
    VIEW_ID_MAP.put(R.id.quitDateTextView, 6);
    VIEW_ID_MAP.put(R.id.textView20, 7);
  }

  public CloseListener mQuitDateModelCloseListener;
  public BackdateListener mQuitDateModelBackdateListener;
  public ConfirmDateListener mQuitDateModelConfirmDateListener;

  public long dirtyFlags = -1L;

  public ActivityQuitdateBinding(
      @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null,
        VIEW_ID_MAP));
  }
 private ActivityQuitdateBinding(@NonNull DataBindingComponent bindingComponent,
     @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.image.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.button.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // 0x4 lies in both masks used by executeBindings (0x6 and 0x7), so every listener and the
        // label text are applied again.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 40 is the quit date model and matches the id notified in setQuitDateModel; other ids
    // return false.
    if (40 == variableId) {
      setQuitDateModel((QuitDateViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public final void setQuitDateModel(@Nullable QuitDateViewModel QuitDateModel) {
    this.quitDateModel = QuitDateModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeQuitDateModelQuitDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeQuitDateModelQuitDateText(androidx.databinding.ObservableField<java.lang.String> QuitDateModelQuitDateText, int fieldId) {
    // Only BR._all, which ObservableField.set raises, marks the text dirty; other ids return
    // false.
    if (fieldId == BR._all) {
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
      // Flags are taken and cleared under the lock, so changes made during the update schedule
      // another pass.
      this.dirtyFlags = 0;
    }
    ObservableField<java.lang.String> androidxDatabindingObservableFieldJavaLangStringQuitDateModelQuitDateText;
		java.lang.String androidxDatabindingViewDataBindingSafeUnboxQuitDateModelQuitDateTextGet = null;
    QuitDateViewModel QuitDateModel = quitDateModel;
    BackdateListener javaLangObjectObjectQuitDateModelBackdateListenerQuitDateModel;
    CloseListener javaLangObjectObjectQuitDateModelCloseListenerQuitDateModel;
    ConfirmDateListener javaLangObjectObjectQuitDateModelConfirmDateListenerQuitDateModel;

    if ((dirtyFlags & 0x7L) != 0) {
      // Listeners depend only on the model or a full invalidation. Example: a text change gives
      // 0x1, which passes 0x7 but not 0x6, so only the label text is reapplied; with a null model
      // all three listeners are null and the clicks are detached below.
      if ((dirtyFlags & 0x6L) != 0 && QuitDateModel != null) {
        if (mQuitDateModelCloseListener == null) {
          mQuitDateModelCloseListener = new CloseListener();
        }
        javaLangObjectObjectQuitDateModelCloseListenerQuitDateModel = this.mQuitDateModelCloseListener;
        javaLangObjectObjectQuitDateModelCloseListenerQuitDateModel.value = QuitDateModel;
        if (mQuitDateModelBackdateListener == null) {
          mQuitDateModelBackdateListener = new BackdateListener();
        }
        javaLangObjectObjectQuitDateModelBackdateListenerQuitDateModel = this.mQuitDateModelBackdateListener;
        javaLangObjectObjectQuitDateModelBackdateListenerQuitDateModel.value = QuitDateModel;
        if (mQuitDateModelConfirmDateListener == null) {
          mQuitDateModelConfirmDateListener = new ConfirmDateListener();
        }
        javaLangObjectObjectQuitDateModelConfirmDateListenerQuitDateModel = this.mQuitDateModelConfirmDateListener;
        javaLangObjectObjectQuitDateModelConfirmDateListenerQuitDateModel.value = QuitDateModel;
      } else {
        javaLangObjectObjectQuitDateModelCloseListenerQuitDateModel = null;
        javaLangObjectObjectQuitDateModelBackdateListenerQuitDateModel = null;
        javaLangObjectObjectQuitDateModelConfirmDateListenerQuitDateModel = null;
      }
      if (QuitDateModel != null) {
        androidxDatabindingObservableFieldJavaLangStringQuitDateModelQuitDateText = QuitDateModel.getQuitDateText();
      } else {
        androidxDatabindingObservableFieldJavaLangStringQuitDateModelQuitDateText = null;
      }
      // Slot 0 now observes the current model's quitDateText, so its changes reach
      // onChangeQuitDateModelQuitDateText; a null model clears the slot.
      updateRegistration(0, androidxDatabindingObservableFieldJavaLangStringQuitDateModelQuitDateText);

      if (androidxDatabindingObservableFieldJavaLangStringQuitDateModelQuitDateText != null) {
        androidxDatabindingViewDataBindingSafeUnboxQuitDateModelQuitDateTextGet = androidxDatabindingObservableFieldJavaLangStringQuitDateModelQuitDateText.get();
      }
    } else {
      javaLangObjectObjectQuitDateModelBackdateListenerQuitDateModel = null;
      javaLangObjectObjectQuitDateModelCloseListenerQuitDateModel = null;
      javaLangObjectObjectQuitDateModelConfirmDateListenerQuitDateModel = null;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.image.setOnClickListener(javaLangObjectObjectQuitDateModelCloseListenerQuitDateModel);
      this.button.setOnClickListener(javaLangObjectObjectQuitDateModelConfirmDateListenerQuitDateModel);
      // The label carries the backdate handler, so tapping the date text sends the date-selection
      // event.
      this.label.setOnClickListener(javaLangObjectObjectQuitDateModelBackdateListenerQuitDateModel);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, androidxDatabindingViewDataBindingSafeUnboxQuitDateModelQuitDateTextGet);
    }
  }
  // Listener Stub Implementations
  public static final class BackdateListener implements android.view.View.OnClickListener{
    public QuitDateViewModel value;
    @Override
    public final void onClick(android.view.View arg0) {
      // The lower bound is computed from the current time on each click and is sent together with
      // the model's current quitDate.
      QuitDateViewModel value = this.value;
      Date date = new Date();
      Calendar calendar = new GregorianCalendar();
      calendar.setTime(date);
      // earliest date offered: 35 years before today
      calendar.add(Calendar.YEAR, -35);
      // Milliseconds since the epoch, as Date.getTime returns.
      long time = calendar.getTime().getTime();
      value.sendEvent(new QuitDateViewModel.QuitDateEvent.DateSelectedEvent(value.quitDate, time));
    }
  }
  public static final class CloseListener implements android.view.View.OnClickListener{
    public QuitDateViewModel value;
    @Override
    public final void onClick(android.view.View arg0) {
      this.value.doClose(arg0);
    }
  }
  public static final class ConfirmDateListener implements android.view.View.OnClickListener{
    public QuitDateViewModel value;
    @Override
    public final void onClick(android.view.View arg0) {
      QuitDateViewModel value = this.value;
      // The quit date is stored twice: as a Date in the app state and as whole seconds in the user
      // info. Example: 90,500 ms becomes 90 s, because integer division drops the fraction.
      value.getAppState().setQuitDate(value.quitDate);
      value.getAppState().getUserInfo().setQuitDate(value.quitDate.getTime() / 1000);
      value.getUpdateJourneyUseCase().refresh();
      // before(new Date()) is false for a date equal to or after now, so only past dates start the
      // follow-up.
      if (value.quitDate.before(new Date())) {
        // a past quit date starts the follow-up coroutine in the view model's scope
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(value), value.getDispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new QuitDateDoNextAction(value).doNext(continuation));
      }
      AnalyticsTracker tracker = value.getAnalyticsService();
      Date date = value.quitDate;
      // The analytics payload is a one-entry map from "Date" to the quit date.
      Map map = MapsKt.mapOf(new Pair<>("Date", date));
      tracker.track(AnalyticsTracker.AnalyticsEvent.QuitDateChanged, map);
      // With getQuitDateFlow false the screen closes; otherwise the date picker is shown next.
      if (!value.getQuitDateFlow()) {
        value.sendEvent(QuitDateViewModel.QuitDateEvent.CloseEvent.INSTANCE);
      } else {
        value.sendEvent(QuitDateViewModel.QuitDateEvent.ShowDatePickerEvent.INSTANCE);
      }
    }
  }
}
