/*
 * Binds a HealthAchievementCategoriesViewModel to a progress panel and to three included category
 * rows, each a ProgressBinding. Setting the view model, or a change in one of its observables,
 * sets a bit in dirtyFlags. executeBindings then takes and clears those bits under the lock, reads
 * only the observables whose bits are set, registers them for later change callbacks, and updates
 * the matching views. It finishes by running the three child bindings. invalidateAll and
 * setLifecycleOwner are forwarded to the children, and hasPendingBindings reports pending work
 * here or in any child.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.ui.BindingAdapters;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.progress.HealthAchievementCategoriesViewModel;

public final class HealthAchievementCategoriesBinding extends app.databinding.HealthAchievementCategoriesBindingBase {
	
	public HealthAchievementCategoriesBinding(DataBindingComponent bindingComponent, View root) {
		// Maps the inflated tree into an array of 11 slots. INCLUDES places the three included
		// rows, and VIEW_IDS places views found by id; the slot numbers used below refer to this
		// array.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
	}
	
	private HealthAchievementCategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The included rows in slots 5 to 7, plus the progress bar and title in slots 3 and 4, go
		// to the base constructor. A cast throws if a slot holds another type.
		super(bindingComponent, root, (ProgressBinding) bindings[7],
				(ProgressBinding) bindings[5],
				(ProgressBinding) bindings[6],
				(ProgressBar) bindings[3],
				(TextView) bindings[4]);
		final ImageView __binding_8 = ((ImageView) bindings[8]);
		final TextView __binding_9 = ((TextView) bindings[9]);
		final TextView __binding_10 = ((TextView) bindings[10]);
		// Initialize Views
		setContainedBinding(this.categoryThree);
		setContainedBinding(this.categoryOne);
		setContainedBinding(this.categoryTwo);
		// Slots 0 to 2 hold the frame and the two layouts whose visibility follows the model.
		// Clearing each tag frees the tag that mapBindings read to locate the view.
		this.progressFrame = ((FrameLayout) bindings[0]);
		this.progressFrame.setTag(null);
		this.categoriesLayout = ((ConstraintLayout) bindings[1]);
		this.categoriesLayout.setTag(null);
		this.roundedLayout = ((RoundedConstraintLayout) bindings[2]);
		this.roundedLayout.setTag(null);
		this.progressBar.setTag(null);
		this.title.setTag(null);
		// Stores this binding on the root view so it can be looked up from that view later.
		setRootTag(root);
		// Invalidate
		invalidateAll();
	}
	
	/**
	 * Sets only bit 0x100, which every mask in executeBindings contains, so the next pass reloads
	 * all four observables and updates every view. The three children are invalidated as well.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x100;
		}
		categoryOne.invalidateAll();
		categoryTwo.invalidateAll();
		categoryThree.invalidateAll();
		super.requestRebind();
	}
	
	/**
	 * Checks this binding's own bits first under the lock, then each child in turn. The first
	 * child with pending work ends the check.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (categoryOne.hasPendingBindings()) {
			return true;
		}
		if (categoryTwo.hasPendingBindings()) {
			return true;
		}
		if (categoryThree.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	/**
	 * Accepts only variable id 52 and passes the value to setViewModel; any other id returns false
	 * and changes nothing. A value of the wrong type throws ClassCastException.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (52 == variableId) {
			setViewModel((HealthAchievementCategoriesViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	
	/**
	 * Stores the model, then sets bit 0x80. That bit is in every mask in executeBindings, so the
	 * next pass rereads all observables from the new model and rebinds each view.
	 * notifyPropertyChanged tells listeners about property 52.
	 */
	@Override
	public void setViewModel(HealthAchievementCategoriesViewModel Model) {
		this.mViewModel = Model;
		synchronized (this) {
			dirtyFlags |= 0x80;
		}
		notifyPropertyChanged(52);
		super.requestRebind();
	}
	
	/**
	 * Passes the same owner to the three child bindings, so all four share one lifecycle owner.
	 */
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		categoryOne.setLifecycleOwner(lifecycleOwner);
		categoryTwo.setLifecycleOwner(lifecycleOwner);
		categoryThree.setLifecycleOwner(lifecycleOwner);
	}
	
	/**
	 * Routes a change callback by the slot given to updateRegistration. Slots 0, 2, 3 and 4 are
	 * the model's observables, and slots 1, 5 and 6 are the first, second and third category rows;
	 * an unknown slot returns false.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeModelProgressPercent((ObservableField<Integer>) object, fieldId);
			case 1:
				return onChangeFirstCategoryBinding((app.databinding.ProgressBinding) object, fieldId);
			case 2:
				return onChangeModelIsQuitting((ObservableBoolean) object, fieldId);
			case 3:
				return onChangeModelIsPostQuitDate((ObservableBoolean) object, fieldId);
			case 4:
				return onChangeModelProgressText((ObservableField<String>) object, fieldId);
			case 5:
				return onChangeSecondCategoryBinding((app.databinding.ProgressBinding) object, fieldId);
			case 6:
				return onChangeThirdCategoryBinding((app.databinding.ProgressBinding) object, fieldId);
		}
		return false;
	}
	
	/**
	 * Each handler sets its own bit only when fieldId is 0. For any other field id it returns
	 * false, so the callback does not count as a change.
	 */
	private boolean onChangeModelProgressPercent(ObservableField<Integer> ModelProgressPercent, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Bit 0x2, like 0x20 and 0x40, is in none of the executeBindings masks. It only marks pending
	 * work, and the row itself rebinds through executeBindingsOn.
	 */
	private boolean onChangeFirstCategoryBinding(app.databinding.ProgressBinding FirstCategoryBinding, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Bit 0x4 drives only the progressFrame visibility.
	 */
	private boolean onChangeModelIsQuitting(ObservableBoolean ModelIsQuitting, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Bit 0x8 drives the visibility of both layouts.
	 */
	private boolean onChangeModelIsPostQuitDate(ObservableBoolean ModelIsPostQuitDate, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Bit 0x10 drives only the title text.
	 */
	private boolean onChangeModelProgressText(ObservableField<String> ModelProgressText, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeSecondCategoryBinding(app.databinding.ProgressBinding SecondCategoryBinding, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeThirdCategoryBinding(app.databinding.ProgressBinding ThirdCategoryBinding, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void executeBindings() {
		// Copies and clears the flags under the lock. A change that arrives during this pass then
		// sets bits for the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// These defaults stand when a bit is not set or the model or observable is null: percent
		// 0, both booleans false, text null.
		int modelProgressPercentGet = 0;
		boolean modelIsQuittingGet = false;
		boolean modelIsPostQuitDateGet = false;
		boolean modelIsPostQuitDateGetNot = false;
		java.lang.String modelProgressTextGet = null;
		HealthAchievementCategoriesViewModel model = this.mViewModel;
		// 0x19d is the union of the four read masks below, so with only 0x2, 0x20 or 0x40 set no
		// model value is read. Example: a progressText change alone sets 0x10, so only the 0x190
		// block reads and only the title updates.
		if ((dirtyFlags & 0x19dL) != 0) {
			
			
			// Each mask is the observable's own bit plus 0x80 (model set) and 0x100
			// (invalidateAll). 0x181 covers progressPercent.
			if ((dirtyFlags & 0x181L) != 0) {
				
					// read model.progressPercent
					ObservableField<Integer> modelProgressPercent = (((model) != null) ? model.getProgressPercent() : null);
					// Binds slot 0 to this observable, or drops the slot when it is null, so later
					// changes arrive through onFieldChange case 0.
					updateRegistration(0, modelProgressPercent);
				// read safeUnbox(model.progressPercent.get())
				modelProgressPercentGet = ViewDataBinding.safeUnbox(((modelProgressPercent) != null) ? modelProgressPercent.get() : null);
			}
			if ((dirtyFlags & 0x184L) != 0) {
				
					// read model.isQuitting
					ObservableBoolean modelIsQuitting = (((model) != null) ? model.isQuitting() : null);
					// Slot 2 holds isQuitting. A null model leaves modelIsQuittingGet false.
					updateRegistration(2, modelIsQuitting);
					// read model.isQuitting.get()
					modelIsQuittingGet = (((modelIsQuitting) != null) ? modelIsQuitting.get() : false);
			}
			if ((dirtyFlags & 0x188L) != 0) {
				
					// read model.isPostQuitDate
					ObservableBoolean modelIsPostQuitDate = (((model) != null) ? model.isPostQuitDate() : null);
					// Slot 3 holds isPostQuitDate. The negation below gives the rounded layout the
					// opposite value, so with a null model the categories layout gets false and
					// the rounded layout true.
					updateRegistration(3, modelIsPostQuitDate);
					// read model.isPostQuitDate.get()
					modelIsPostQuitDateGet = (((modelIsPostQuitDate) != null) ? modelIsPostQuitDate.get() : false);
				// read !model.isPostQuitDate.get()
				modelIsPostQuitDateGetNot = !modelIsPostQuitDateGet;
			}
			if ((dirtyFlags & 0x190L) != 0) {
				
					// read model.progressText
					ObservableField<String> modelProgressText = (((model) != null) ? model.getProgressText() : null);
					// Slot 4 holds progressText. A null model or observable leaves the title text
					// null.
					updateRegistration(4, modelProgressText);
					// read model.progressText.get()
					modelProgressTextGet = (((modelProgressText) != null) ? modelProgressText.get() : null);
			}
		}
		// The write phase reuses each read mask, so a view is touched only when its value was just
		// read.
		if ((dirtyFlags & 0x184L) != 0) {
			
			BindingAdapters.setVisibility(this.progressFrame, modelIsQuittingGet);
		}
		if ((dirtyFlags & 0x188L) != 0) {
			
			// Both layouts receive opposite booleans taken from the same read.
			BindingAdapters.setVisibility(this.categoriesLayout, modelIsPostQuitDateGet);
			BindingAdapters.setVisibility(this.roundedLayout, modelIsPostQuitDateGetNot);
		}
		if ((dirtyFlags & 0x181L) != 0) {
			
			// safeUnbox turns a null into 0, so a missing model or value sets the progress to 0.
			this.progressBar.setProgress(modelProgressPercentGet);
		}
		if ((dirtyFlags & 0x190L) != 0) {
			
			TextViewBindingAdapter.setText(this.title, modelProgressTextGet);
		}
		// The child rows run their own pending bindings on every pass, whatever bits were set
		// here.
		executeBindingsOn(categoryOne);
		executeBindingsOn(categoryTwo);
		executeBindingsOn(categoryThree);
	}
	// dirty flag
	public long dirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): model.progressPercent
        flag 1 (0x2L): categoryOne
        flag 2 (0x4L): model.isQuitting
        flag 3 (0x8L): model.isPostQuitDate
        flag 4 (0x10L): model.progressText
        flag 5 (0x20L): categoryTwo
        flag 6 (0x40L): categoryThree
        flag 7 (0x80L): model
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	static {
		// Eleven slots, matching the count passed to mapBindings.
		INCLUDES = new ViewDataBinding.IncludedLayouts(11);
		// Slot 1, the categories layout, holds three includes of the same row layout, bound into
		// slots 5, 6 and 7.
		INCLUDES.setIncludes(1,
				new String[] {"item_health_category", "item_health_category", "item_health_category"},
				new int[] {5, 6, 7},
				new int[] {R.layout.item_health_category,R.layout.item_health_category,R.layout.item_health_category});
	}
	public static final SparseIntArray VIEW_IDS;
	static {
		// Views found by id rather than by binding tag go into slots 8 to 10.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.imageView20, 8);
		VIEW_IDS.put(R.id.textView60, 9);
		VIEW_IDS.put(R.id.textView94, 10);
	}
	// views
	public final ConstraintLayout categoriesLayout;
	/**
	 * Assigned from slot 0; it receives model.isQuitting through BindingAdapters.setVisibility.
	 */
	public final FrameLayout progressFrame;
	/**
	 * Assigned from slot 2; it receives the negation of model.isPostQuitDate through
	 * BindingAdapters.setVisibility.
	 */
	public final RoundedConstraintLayout roundedLayout;
}
