/*
 * A shared, stateless dialog button listener that only dismisses the clicked dialog, reused
 * through INSTANCE.
 */
package talvobex;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

	public static final DismissDialogListener INSTANCE = new DismissDialogListener();

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
