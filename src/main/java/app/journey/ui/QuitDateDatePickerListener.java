/*
 * Stores the day chosen in a Material date picker on the activity's QuitDateViewModel. The Long
 * selection is formatted as a yyyy-MM-dd day in UTC and parsed back as local midnight of that day.
 * The result is then written to the model's quitDate and, formatted with d MMM yyyy, to its
 * display text. A checked parse error leaves through sneakyThrow unwrapped.
 */
package app.journey.ui;

import app.ui.DateFormatter;

import co.talvivia.v2.quitgenius.modelview.QuitDateViewModel;
import co.talvivia.v2.quitgenius.view.common.QuitDateActivity;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class QuitDateDatePickerListener implements MaterialPickerOnPositiveButtonClickListener<Long> {
  public final QuitDateActivity activity;

  @Override
  public final void onPositiveButtonClick(Long timestamp) {
    try {
      QuitDateActivity activity = this.activity;
      QuitDateViewModel model = activity.getViewModel();
      long longValue = timestamp;
      // The picker gives a UTC timestamp; turn its day into a local date
      DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
      // Without UTC, a device zone behind it shifts the day: selection 0 read in UTC-5 gives
      // 1969-12-31 instead of 1970-01-01.
      format.setTimeZone(TimeZone.getTimeZone("UTC"));
      String day = format.format(new Date(longValue));
      // No zone is set on this parser, so 1970-01-01 becomes midnight in the device's default
      // zone.
      Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(day);
      if (date != null) {
        model.quitDate = date;
        model.getQuitDateText().set(DateFormatter.format(date, "d MMM yyyy"));
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public QuitDateDatePickerListener(QuitDateActivity activity) {
    this.activity = activity;
  }

  // Rethrows checked exceptions unchanged
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
