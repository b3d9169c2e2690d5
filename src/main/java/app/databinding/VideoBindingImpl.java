/*
 * Concrete VideoBindingBase that maps the inflated tree into three slots (root at 0, video at 1,
 * subtitles at 2) and hands the two views to the base. It binds no data: invalidateAll sets a
 * single dirty bit and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.R;

public final class VideoBindingImpl extends app.databinding.VideoBindingBase {
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.videoView, 1);
		sViewsWithIds.put(R.id.subtitlesTextView, 2);
	}
	
	public VideoBindingImpl(DataBindingComponent bindingComponent, View root) {
		// No includes are passed, only the id table, so slots 1 and 2 are found by R.id.videoView
		// and R.id.subtitlesTextView.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}
	
	private VideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 2 goes first because the base constructor takes the subtitles view before the video
		// view.
		super(bindingComponent, root, (TextView) bindings[2], (VideoView) bindings[1]);
		// Initialize Views
		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(root);
		// Invalidate
		invalidateAll();
	}
	
	/**
	 * Bit 0x1 is the only flag. It keeps hasPendingBindings true until the next executeBindings
	 * clears it.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}
	
	/**
	 * No observable is ever registered, so every change callback is ignored.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public void executeBindings() {
		// There is nothing to bind, so a pass only resets the flags to zero.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
