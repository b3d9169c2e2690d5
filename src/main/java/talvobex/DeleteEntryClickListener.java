/*
 * Asks for confirmation before deleting one diary entry. The click opens a cancelable dialog whose
 * delete button hands the entry id to DeleteEntryConfirmListener and whose cancel button only
 * dismisses. It then closes the dialog this listener was built with.
 */
package talvobex;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.view.diary.ObnoVoEntriesComponent;

public final class DeleteEntryClickListener implements View.OnClickListener {
	public final ObnoVoEntriesComponent component;

	public final long entryId;

	public final AlertDialog dialog;

	public DeleteEntryClickListener(ObnoVoEntriesComponent component, long entryId, AlertDialog dialog) {
		this.component = component;
		this.entryId = entryId;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View it) {
		ObnoVoEntriesComponent component = this.component;
		long id = this.entryId;
		AlertDialog dialog = this.dialog;
		AlertDialog.Builder builder = new AlertDialog.Builder(component.getContext());
		builder.setTitle(R.string.delete_entry);
		builder.setMessage(R.string.delete_entry_text);
		String positiveButton = component.getContext().getString(R.string.delete);
		DeleteEntryConfirmListener positiveListener = new DeleteEntryConfirmListener(component, id);
		builder.setPositiveButton(positiveButton, positiveListener);
		builder.setNegativeButton(R.string.dialogButtonCancel, DismissDialogListener.INSTANCE);
		builder.setCancelable(true);
		// The confirmation is shown before the old dialog is dismissed, and both dialogs use the
		// component's context.
		builder.show();
		dialog.dismiss();
	}
}
