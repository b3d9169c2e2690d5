/*
 * Binds an insights statistics card to two variables: a StatAdapter for the item list and a
 * CheckInStatsListViewModel for the chart, title, counts and share button. Each variable setter
 * and each of the view model's eight observed fields owns one dirty bit. onFieldChange sends a
 * field's change to the helper that sets its bit, and invalidateAll sets 0x400. executeBindings
 * takes the bits under the lock, re-reads and re-registers only the fields whose own bit or a
 * view-model bit is set, then writes each value to its views under the same mask. Counts are shown
 * as text beside a day or days label, chosen by whether the count is exactly 1.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.view.insights.StackedBarView;

import app.ui.quiz.EntryBindingAdapters;
import app.ui.BindingAdapters;
import insights.viewmodel.CheckInStatsListViewModel;
import insights.viewmodel.CheckInStatsViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import insights.adapter.StatAdapter;
import insights.StackSegment;

public final class ComponentInsightsStatListBinding extends StackedBarBinding {
  /**
   * Slots 14 to 19 hold views found only by id, and none of them is passed to the superclass;
   * slots 0 to 13 come from binding tags.
   */
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  static {
    VIEW_INDEXES.put(R.id.last30DaysTitle, 14);
    VIEW_INDEXES.put(R.id.drinkFreeIcon, 15);
    VIEW_INDEXES.put(R.id.withinBaselineTitle, 16);
    VIEW_INDEXES.put(R.id.withinBaselineIcon, 17);
    VIEW_INDEXES.put(R.id.overBaselineTitle, 18);
    VIEW_INDEXES.put(R.id.overBaselineIcon, 19);
  }

  /**
   * Created lazily in executeBindings and then reused; its value field is pointed at the current
   * view model on every pass that refreshes the view model.
   */
  public InsightsClickListener onClickListener;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces that with 0x400.
   */
  public long dirtyFlags = -1L;

  public ComponentInsightsStatListBinding(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 20, null, VIEW_INDEXES));
  }

  private ComponentInsightsStatListBinding(DataBindingComponent component, View root, Object[] bindings) {
    // The slot order here must match the superclass constructor's parameter order, and each cast
    // throws ClassCastException if a slot holds a different view type.
    super(component, root,
        (RoundedConstraintLayout) bindings[4],
        (TextView) bindings[6],
        (StackedBarView) bindings[13],
        (TextView) bindings[5],
        (TextView) bindings[11],
        (TextView) bindings[12],
        (RecyclerView) bindings[3],
        (Button) bindings[2],
        (TextView) bindings[1],
        (TextView) bindings[7],
        (TextView) bindings[8],
        (TextView) bindings[10],
        (TextView) bindings[9]);
    // Each tagged view has its binding tag cleared once it has been taken from its slot.
    this.rootCard.setTag(null);
    this.titleText.setTag(null);
    this.stackedBar.setTag(null);
    this.labelText1.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.labelText2.setTag(null);
    this.labelText3.setTag(null);
    this.itemList.setTag(null);
    this.shareButton.setTag(null);
    this.valueText1.setTag(null);
    this.valueText2.setTag(null);
    this.valueText3.setTag(null);
    this.valueText4.setTag(null);
    this.valueText5.setTag(null);
    setRootTag(root);
    // 0x400 is in every mask used by executeBindings, so the first pass writes every bound view.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x400L;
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
    // Id 1 sets the adapter and id 52 the chart view model; any other id changes nothing and
    // returns false.
    if (1 == variableId) {
        setStatsViewModel((StatAdapter) variable);
    }
    else if (52 == variableId) {
        setChartViewModel((CheckInStatsListViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setChartViewModel(CheckInStatsListViewModel ChartViewModel) {
    this.mChartViewModel = ChartViewModel;
    synchronized(this) {
        // 0x200 is in every mask in executeBindings except 0x500, so a new view model refreshes
        // every chart-derived view and re-registers all eight observed fields.
        dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public final void setStatsViewModel(StatAdapter StatsViewModel) {
    this.mStatsViewModel = StatsViewModel;
    synchronized(this) {
        // 0x100 appears only in the 0x500 mask, so a new adapter rebinds nothing but the list's
        // adapter.
        dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 7 match the ids passed to updateRegistration in executeBindings, and each
    // case casts to the field type registered under that id; unknown ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeChartViewModelIsCannabis((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeChartViewModelAddictionTitle((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeChartViewModelHasData((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeChartViewModelChartSegments((ObservableField<List<StackSegment>>) object, fieldId);
      case 4 :
        return onChangeChartViewModelUnitsWithinBaseline((ObservableInt) object, fieldId);
      case 5 :
        return onChangeChartViewModelHasClickAction((ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeChartViewModelUnitsFree((ObservableInt) object, fieldId);
      case 7 :
        return onChangeChartViewModelUnitsOverBaseline((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeChartViewModelIsCannabis(ObservableField<Boolean> ChartViewModelIsCannabis, int fieldId) {
    // Only a fieldId of 0 counts. Returning true tells the framework a rebind is needed, and bit
    // 0x1 limits that rebind to the isCannabis value and its view.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeChartViewModelAddictionTitle(ObservableField<String> ChartViewModelAddictionTitle, int fieldId) {
    // Same pattern as the isCannabis helper with bit 0x2; the helpers below use 0x4 through 0x80,
    // in the same order as the local ids.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeChartViewModelHasData(ObservableBoolean ChartViewModelHasData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeChartViewModelChartSegments(ObservableField<List<StackSegment>> ChartViewModelChartSegments, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeChartViewModelUnitsWithinBaseline(ObservableInt ChartViewModelUnitsWithinBaseline, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeChartViewModelHasClickAction(ObservableBoolean ChartViewModelHasClickAction, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeChartViewModelUnitsFree(ObservableInt ChartViewModelUnitsFree, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeChartViewModelUnitsOverBaseline(ObservableInt ChartViewModelUnitsOverBaseline, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // The snapshot is taken and cleared under the lock, so a field that changes during this
        // pass sets fresh bits and triggers another pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    // Bits 0x1-0x80 mark the observable fields, 0x100 the adapter, 0x200 the view model, 0x400 a full rebind.
    StatAdapter statsViewModel = this.mStatsViewModel;
    CheckInStatsListViewModel chartViewModel = this.mChartViewModel;
    boolean chartViewModelIsCannabisBox;
    InsightsClickListener chartViewModelOnClick;
    List<CheckInStatsViewModel> chartViewModelStats;
    String chartViewModelKey;
    String unitsWithinBaselineCount;
    String unitsWithinBaselineLabel;
    List<StackSegment> chartViewModelChartSegmentsGet;
    String unitsFreeCount;
    String unitsOverBaselineLabel;
    String chartViewModelAddictionTitleGet;
    boolean chartViewModelHasClickActionGet;
    boolean chartViewModelHasDataGet;
    String unitsOverBaselineCount;
    String unitsFreeLabel;

    // 0x6ff is every bit except 0x100. A pass started only by a new adapter skips this whole
    // block, and every derived value falls to null or false.
    if ((dirtyFlags & 0x6ffL) != 0) {
        // Each block tests its own field bit together with 0x600, the view-model and full-rebind
        // bits. For example, a change to unitsFree alone (0x40) re-reads that count but leaves the
        // title untouched.
        if ((dirtyFlags & 0x601L) != 0) {
            ObservableField<Boolean> chartViewModelIsCannabis = null;
            if (chartViewModel != null) {
                chartViewModelIsCannabis = chartViewModel.isCannabis();
            }
            // Registers under local id 0 against the current field, or against null when there is
            // no view model, so later changes to this field reach onFieldChange case 0.
            updateRegistration(0, chartViewModelIsCannabis);
            // safeUnbox turns both a missing field and a null Boolean into false.
            chartViewModelIsCannabisBox = ViewDataBinding.safeUnbox(chartViewModelIsCannabis != null ? chartViewModelIsCannabis.get() : null);
        } else {
            chartViewModelIsCannabisBox = false;
        }
        if ((dirtyFlags & 0x602L) != 0) {
            ObservableField<String> chartViewModelAddictionTitle = null;
            if (chartViewModel != null) {
                chartViewModelAddictionTitle = chartViewModel.getAddictionTitle();
            }
            updateRegistration(1, chartViewModelAddictionTitle);
            if (chartViewModelAddictionTitle != null) {
                chartViewModelAddictionTitleGet = chartViewModelAddictionTitle.get();
            } else {
                chartViewModelAddictionTitleGet = null;
            }
        } else {
            chartViewModelAddictionTitleGet = null;
        }
        // Key, stats and the click listener come from plain getters, not observed fields, so they
        // refresh only when the view model changes or on a full rebind. With a null view model all
        // three stay null.
        if ((dirtyFlags & 0x600L) != 0 && chartViewModel != null) {
            chartViewModelKey = chartViewModel.getKey();
            chartViewModelOnClick = this.onClickListener;
            if (chartViewModelOnClick == null) {
                chartViewModelOnClick = new InsightsClickListener();
                this.onClickListener = chartViewModelOnClick;
            }
            // The listener keeps only a reference to the view model and reads its click action at
            // click time, so a later change to that action still takes effect.
            chartViewModelOnClick.value = chartViewModel;
            chartViewModelStats = chartViewModel.getStats();
        } else {
            chartViewModelKey = null;
            chartViewModelOnClick = null;
            chartViewModelStats = null;
        }
        if ((dirtyFlags & 0x604L) != 0) {
            ObservableBoolean chartViewModelHasData = null;
            if (chartViewModel != null) {
                chartViewModelHasData = chartViewModel.getHasData();
            }
            updateRegistration(2, chartViewModelHasData);
            if (chartViewModelHasData != null) {
                chartViewModelHasDataGet = chartViewModelHasData.get();
            } else {
                chartViewModelHasDataGet = false;
            }
        } else {
            chartViewModelHasDataGet = false;
        }
        if ((dirtyFlags & 0x608L) != 0) {
            ObservableField<List<StackSegment>> chartViewModelChartSegments = null;
            if (chartViewModel != null) {
                chartViewModelChartSegments = chartViewModel.getChartSegments();
            }
            updateRegistration(3, chartViewModelChartSegments);
            if (chartViewModelChartSegments != null) {
                chartViewModelChartSegmentsGet = chartViewModelChartSegments.get();
            } else {
                chartViewModelChartSegmentsGet = null;
            }
        } else {
            chartViewModelChartSegmentsGet = null;
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ObservableInt chartViewModelUnitsWithinBaseline = null;
            if (chartViewModel != null) {
                chartViewModelUnitsWithinBaseline = chartViewModel.getUnitsWithinBaseline();
            }
            updateRegistration(4, chartViewModelUnitsWithinBaseline);
            // A missing field counts as 0, so the card shows 0 with the plural label.
            int chartViewModelUnitsWithinBaselineGet = 0;
            if (chartViewModelUnitsWithinBaseline != null) {
                chartViewModelUnitsWithinBaselineGet = chartViewModelUnitsWithinBaseline.get();
            }
            // Worked example: a count of 1 gives the text 1 with the singular day string, while 0
            // or 3 give 0 or 3 with the plural days string.
            boolean chartViewModelUnitsWithinBaselineGetInt1 = chartViewModelUnitsWithinBaselineGet == 1;
            unitsWithinBaselineCount = Integer.toString(chartViewModelUnitsWithinBaselineGet);
            if ((dirtyFlags & 0x610L) != 0) {
                if (chartViewModelUnitsWithinBaselineGetInt1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // The label is resolved through the resources of valueText4, the same view that
            // displays it further down.
            unitsWithinBaselineLabel = this.valueText4.getResources().getString(
                    chartViewModelUnitsWithinBaselineGetInt1
                            ? R.string.alcohol_check_in_insights_day
                            : R.string.alcohol_check_in_insights_days);
        } else {
            unitsWithinBaselineCount = null;
            unitsWithinBaselineLabel = null;
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ObservableBoolean chartViewModelHasClickAction = null;
            if (chartViewModel != null) {
                chartViewModelHasClickAction = chartViewModel.getHasClickAction();
            }
            updateRegistration(5, chartViewModelHasClickAction);
            if (chartViewModelHasClickAction != null) {
                chartViewModelHasClickActionGet = chartViewModelHasClickAction.get();
            } else {
                chartViewModelHasClickActionGet = false;
            }
        } else {
            chartViewModelHasClickActionGet = false;
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ObservableInt chartViewModelUnitsFree = null;
            if (chartViewModel != null) {
                chartViewModelUnitsFree = chartViewModel.getUnitsFree();
            }
            updateRegistration(6, chartViewModelUnitsFree);
            int chartViewModelUnitsFreeGet = 0;
            if (chartViewModelUnitsFree != null) {
                chartViewModelUnitsFreeGet = chartViewModelUnitsFree.get();
            }
            boolean chartViewModelUnitsFreeGetInt1 = chartViewModelUnitsFreeGet == 1;
            unitsFreeCount = Integer.toString(chartViewModelUnitsFreeGet);
            if ((dirtyFlags & 0x640L) != 0) {
                if (chartViewModelUnitsFreeGetInt1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            Resources unitsFreeResources;
            int unitsFreeLabelId;
            // Both branches use valueText3's resources; only the string id differs, by the same
            // exactly-one rule.
            if (chartViewModelUnitsFreeGetInt1) {
                unitsFreeResources = this.valueText3.getResources();
                unitsFreeLabelId = R.string.alcohol_check_in_insights_day;
            } else {
                unitsFreeResources = this.valueText3.getResources();
                unitsFreeLabelId = R.string.alcohol_check_in_insights_days;
            }
            unitsFreeLabel = unitsFreeResources.getString(unitsFreeLabelId);
        } else {
            unitsFreeCount = null;
            unitsFreeLabel = null;
        }
        if ((dirtyFlags & 0x680L) != 0) {
            ObservableInt chartViewModelUnitsOverBaseline = null;
            if (chartViewModel != null) {
                chartViewModelUnitsOverBaseline = chartViewModel.getUnitsOverBaseline();
            }
            updateRegistration(7, chartViewModelUnitsOverBaseline);
            int chartViewModelUnitsOverBaselineGet = 0;
            if (chartViewModelUnitsOverBaseline != null) {
                chartViewModelUnitsOverBaselineGet = chartViewModelUnitsOverBaseline.get();
            }
            // Same count and label rule; here the label goes to labelText3 and the count text to
            // labelText2.
            unitsOverBaselineCount = Integer.toString(chartViewModelUnitsOverBaselineGet);
            boolean chartViewModelUnitsOverBaselineGetInt1 = chartViewModelUnitsOverBaselineGet == 1;
            if ((dirtyFlags & 0x680L) != 0) {
                if (chartViewModelUnitsOverBaselineGetInt1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            unitsOverBaselineLabel = this.labelText3.getResources().getString(
                    chartViewModelUnitsOverBaselineGetInt1
                            ? R.string.alcohol_check_in_insights_day
                            : R.string.alcohol_check_in_insights_days);
        } else {
            unitsOverBaselineLabel = null;
            unitsOverBaselineCount = null;
        }
    } else {
        // No view-model bit is set, so every derived value gets a default. None of these defaults
        // is written, because every view write below except the adapter one needs a bit from
        // 0x6ff.
        chartViewModelAddictionTitleGet = null;
        chartViewModelChartSegmentsGet = null;
        unitsOverBaselineCount = null;
        unitsOverBaselineLabel = null;
        chartViewModelOnClick = null;
        chartViewModelStats = null;
        chartViewModelKey = null;
        unitsFreeCount = null;
        unitsFreeLabel = null;
        unitsWithinBaselineLabel = null;
        unitsWithinBaselineCount = null;
        chartViewModelHasClickActionGet = false;
        chartViewModelIsCannabisBox = false;
        chartViewModelHasDataGet = false;
    }
    if ((dirtyFlags & 0x604L) != 0) {
        // The whole card's visibility follows hasData, which is false when there is no view model
        // or no field.
        BindingAdapters.setVisibility(this.rootCard, chartViewModelHasDataGet);
    }
    // This write fires for a new adapter or a full rebind. On a full rebind, the adapter is
    // attached before the stats list is passed to the RecyclerView below.
    if ((dirtyFlags & 0x500L) != 0) {
        this.itemList.setAdapter(statsViewModel);
    }
    if ((dirtyFlags & 0x600L) != 0) {
        // With no view model the stats and listener are null, and setOnClickListener(null) removes
        // the share button's handler.
        EntryBindingAdapters.setList(this.itemList, chartViewModelStats);
        this.shareButton.setOnClickListener(chartViewModelOnClick);
        TextViewBindingAdapter.setText(this.valueText1, chartViewModelKey);
    }
    if ((dirtyFlags & 0x602L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, chartViewModelAddictionTitleGet);
    }
    if ((dirtyFlags & 0x601L) != 0) {
        // labelText1 is shown according to isCannabis, which counts as false when the value is
        // null or missing.
        BindingAdapters.setVisibility(this.labelText1, chartViewModelIsCannabisBox);
    }
    if ((dirtyFlags & 0x608L) != 0) {
        // Segments are passed as they are, including null when there is no view model or the field
        // holds none.
        StackedBarView.setProgressItems(this.stackedBar, chartViewModelChartSegmentsGet);
    }
    if ((dirtyFlags & 0x620L) != 0) {
        // Share button visibility follows hasClickAction alone. It is not tied to whether the view
        // model's onClick action is set.
        BindingAdapters.setVisibility(this.shareButton, chartViewModelHasClickActionGet);
    }
    if ((dirtyFlags & 0x610L) != 0) {
        TextViewBindingAdapter.setText(this.valueText4, unitsWithinBaselineLabel);
        TextViewBindingAdapter.setText(this.valueText5, unitsWithinBaselineCount);
    }
    if ((dirtyFlags & 0x640L) != 0) {
        TextViewBindingAdapter.setText(this.valueText3, unitsFreeLabel);
        TextViewBindingAdapter.setText(this.valueText2, unitsFreeCount);
    }
    if ((dirtyFlags & 0x680L) != 0) {
        TextViewBindingAdapter.setText(this.labelText3, unitsOverBaselineLabel);
        TextViewBindingAdapter.setText(this.labelText2, unitsOverBaselineCount);
    }
  }

  /**
   * Reads the view model's onClick function at click time and invokes it only if it is non-null,
   * so a view model without an action makes the click do nothing.
   */
  public static final class InsightsClickListener implements View.OnClickListener {
    public CheckInStatsListViewModel value;

    @Override
    public final void onClick(View view) {
      CheckInStatsListViewModel value = this.value;
      Function0<Unit> clickAction = value.getOnClick();
      if (clickAction != null) {
        clickAction.invoke();
      }
    }
  }
}
