/*
 * Forwards a dialog cancel to the view model: when the dialog is cancelled, the fragment's binding
 * root view is passed to its view model's onDialogCancelled.
 */
package app.bellavio;

import android.content.DialogInterface;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.view.bellavio.BellaVioDialogFragment;
import co.talvivia.v2.quitgenius.view.bellavio.BellaVioViewModel;

public final class BellaVioCancelListener implements DialogInterface.OnCancelListener {

    public final BellaVioDialogFragment fragment;

    public BellaVioCancelListener(BellaVioDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        BellaVioDialogFragment fragment = this.fragment;
        BellaVioViewModel viewModel = fragment.getViewModel();
        // The fragment's binding must be set before any cancel, or getRoot throws a
        // NullPointerException.
        ViewDataBinding binding = fragment.binding;
        View root = binding.getRoot();
        viewModel.onDialogCancelled(root);
    }
}
