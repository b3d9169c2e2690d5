/*
 * Forwards an AdapterView item click to the view model's onOptionClick with the clicked view and
 * its position; the parent and row id are ignored.
 */
package app.ui.itemclick;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

public final class SecondItemClickListener implements AdapterView.OnItemClickListener {
    public final ExpandableCardViewModel outer;

    public SecondItemClickListener(ExpandableCardViewModel viewModel) {
        outer = viewModel;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(outer, "this$0");
        // A null clicked view fails here, before the view model is called.
        Intrinsics.checkNotNullExpressionValue(view, "view");
        outer.onOptionClick(view, position);
    }
}
