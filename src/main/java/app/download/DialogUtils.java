/*
 * Builds and shows alert dialogs. showMessageDialog shows a title, a message and a single OK
 * button, and hosts the dialog on the app's last recorded activity when one is still reachable.
 * showTextInputDialog inflates a custom input layout and returns the dialog already shown. Its OK
 * button passes the typed text to TextInputConfirmListener, which routes it by the callback it was
 * given.
 */
package app.download;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.EditTextSetup;

import co.talvivia.v2.quitgenius.QuitGeniusApp;
import co.talvivia.v2.quitgenius.R;

import androidx.appcompat.app.AlertDialog.Builder;
import androidx.core.content.res.ResourcesCompat;
import logging.Logger;

import java.lang.ref.Reference;
import java.util.Objects;

@Deprecated
public final class DialogUtils {

  public static void showMessageDialog(Context context, String title, String message) {
    try {
      // show the dialog on top of the current activity when there is one
      Activity activity = null;
      // The application context must be a QuitGeniusApp or this cast throws; that exception, like
      // any failure in this method, is only logged, and then no dialog appears.
      QuitGeniusApp app = (QuitGeniusApp) context.getApplicationContext();
      Objects.requireNonNull(app);
      try {
        Reference<?> reference = app.getLastActivity();
        if (reference != null) {
          // A cleared reference returns null here, which leaves activity null so the builder falls
          // back to the given context.
          activity = (Activity) reference.get();
        }
      } catch (Exception e) {
        Logger.log(e);
      }
      Builder builder;
      if (activity == null)
        builder = new Builder(context);
      else
        builder = new Builder(activity);
      builder.setMessage(message);
      builder.setTitle(title);
      // The empty listener still closes the dialog, because AlertDialog dismisses itself after a
      // button click.
      builder.setPositiveButton(context.getString(R.string.dialogButtonOk), new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          // do nothing
        }
      });
      builder.show();
    } catch (Exception e) {
      Logger.log(e);
    }
  }

  /**
   * Marker type with no methods; TextInputConfirmListener casts every instance to SwitchingLambda,
   * so only SwitchingLambda objects work as callbacks.
   */
  public interface TextInputCallback {

  }

  /**
   * title and text are string resource ids, resolved through setText(int) after show(); exceptions
   * here are not caught, unlike in showMessageDialog.
   */
  public static AlertDialog showTextInputDialog(Context context, int title, int text, TextInputCallback callback) {
    Builder builder = new Builder(context);
    android.view.LayoutInflater inflater = android.view.LayoutInflater.from(context);
    android.view.View layout = inflater.inflate(R.layout.dialog_text_input, null);
    android.widget.TextView titleTextView = layout.findViewById(R.id.titleTextView);
    android.widget.TextView messageTextView = layout.findViewById(R.id.textTextView);
    EditText input = layout.findViewById(R.id.dialogNameEditText);
    EditTextSetup.prepare(input);
    builder.setView(layout);
    DialogInterface.OnClickListener listener = new TextInputConfirmListener(callback, input);
    builder.setPositiveButton(R.string.dialogButtonOk, listener);
    AlertDialog dialog = builder.show();
    titleTextView.setText(title);
    messageTextView.setText(text);
    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
    // The positive button's view, id button1, exists only once the dialog is displayed, so the
    // font is applied after show().
    Button button = dialog.getWindow().findViewById(android.R.id.button1);
    button.setTypeface(ResourcesCompat.getFont(context, R.font.esrebondgrotesque_medium));
    return dialog;
  }

}
