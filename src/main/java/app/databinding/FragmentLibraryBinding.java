/*
 * Binds a library screen to PagedTabsBinding: an app bar, a subtitle, a card holding a tab layout,
 * and a view pager. The screen has no bound variables, so executeBindings only clears pending
 * flags and setVariable stores nothing. A helper wraps the included tab card in a TabHeaderView
 * while the superclass arguments are being built.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import co.talvivia.v2.quitgenius.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import app.widget.TabHeaderView;
import androidx.viewbinding.ViewBindings;

public final class FragmentLibraryBinding extends PagedTabsBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // Slots 2 to 5 come from these ids. Slot 0 is the root and slot 1 is the tagged app bar.
    sViewsWithIds.put(R.id.tabCardLayout, 2);
    sViewsWithIds.put(R.id.titleTextView, 3);
    sViewsWithIds.put(R.id.subtitleTextView, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
  }

  public FragmentLibraryBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentLibraryBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, (AppBarLayout) bindings[1], (TextView) bindings[4],
        bindTabHeader(bindings[2]), (ViewPager) bindings[5]);
    TextView titleTextView = (TextView) bindings[3];
    this.appbar.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // Binds the included tab card layout, if it is present in this configuration.
  private static TabHeaderView bindTabHeader(Object tabCardLayout) {
    // A null slot means this configuration's layout has no tab card, and the header is passed on
    // as null.
    if (tabCardLayout == null) {
      return null;
    }
    View view = (View) tabCardLayout;
    MaterialCardView cardView = (MaterialCardView) view;
    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
    // Once the card exists, the tab layout inside it is required. The missing id's resource name
    // goes into the exception message.
    if (tabLayout == null) {
      String resourceName = view.getResources().getResourceName(R.id.tabLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The card view is passed both as the header's root and as its card.
    return new TabHeaderView(cardView, cardView, tabLayout);
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound, so this only consumes the flags, which makes hasPendingBindings return
    // false afterwards.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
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
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }
}
