/*
 * Turns one DiaryEntry into display values for a diary list row. These are a headline count, a
 * formatted date, and an icon and label chosen by entry type, alongside an action type that
 * carries an entry id.
 */
package co.talvivia.v2.quitgenius.modelview.diary

import app.ui.DateFormatter
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.diary.DiaryEntry

class DiaryEntryItem(entry: DiaryEntry) :
		BaseViewModel2<DiaryEntryItem.DiaryEntryAction>() {

	sealed class DiaryEntryAction : ViewModelEvent {
		class OpenDiaryEntry(val entryId: Long) : DiaryEntryAction()
	}

	val id: Long = entry.id
	val title: String
	val subtitle: String
	val iconRes: Int
	val labelRes: Int

	init {
		title = when {
			// A craving row always reads "1" and a vaping row shows its session count. Any other
			// type shows its cigarettes, or "-" when that is null.
			entry.type == "craving" -> "1"
			entry.type == "vaping" -> entry.sessions.toString()
			entry.cigarettes == null -> "-"
			else -> entry.cigarettes.toString()
		}
		// The date appears only when the entry holds some recorded value, so an entry with none of
		// these reads "-".
		subtitle = if (entry.cigarettes != null || entry.sessions != null || entry.cravingIntensity != null) DateFormatter.format(entry.dateTime, "MMM d, HH:mm") else "-"


		iconRes = when (entry.type) {
			"craving" -> R.drawable.icon_craving
			"vaping" -> R.drawable.icon_sessions
			else -> R.drawable.ic_cigarette
		}

		labelRes = when (entry.type) {
			"craving" -> R.string.obnoVoDetailedEntryCraving
			"vaping" -> R.string.obnoVoDetailedEntrySessions
			else -> R.string.obnoVoDetailedEntryCigarettes
		}
	}
}
