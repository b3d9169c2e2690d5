/*
 * Computes diary statistics over a seven-day window, covering either vaping or smoking according
 * to the user info in AppState. Construction fixes the window and subscribes to the repository's
 * pending entries sync on an IO thread. Results reach the reset, list and error callbacks on the
 * main thread. refreshStats reads entries, which must be assigned before it runs, filters them to
 * the window and fills the observable text fields.
 */
package co.talvivia.v2.quitgenius.modelview.diary

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ui.DateFormatter
import app.obnovo.callbacks.DiaryAnalysisErrorHandler
import app.obnovo.callbacks.DiaryAnalysisListCallback
import app.obnovo.callbacks.DiaryAnalysisResetCallback
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.diary.DiaryEntry
import co.talvivia.v2.quitgenius.model.user.AppState
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import javax.inject.Inject
import app.repository.ObnoVoRepository
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.math.roundToInt

class ObnoVoAnalysisViewModel @Inject constructor(
		private val context: Context,
		obnoVoRepository: ObnoVoRepository,
		val appState: AppState)
	: BaseViewModel2<ViewModelEvent>() {

	/**
	 * Declared lateinit, so reading it in refreshStats before it is assigned throws.
	 */
	lateinit var entries: List<DiaryEntry>
	val total = ObservableField<String>()
	val tar = ObservableField<String>()
	val nicotine = ObservableField<String>()
	val nicotinePerPodTotal = ObservableField<String>()
	val statsLabel = ObservableField<String>()
	val showSmokingStats = ObservableBoolean(true)
	val showVapingStats = ObservableBoolean(true)
	var beginDate: Date
	var endDate: Date


	init {

		// Set the begin date to 6 days ago
		val todayCalendar = GregorianCalendar()
		todayCalendar.time = Date()
		// Going back six days includes today in a seven-day window; for example, a run on the 10th
		// starts the window on the 4th.
		todayCalendar.add(Calendar.DAY_OF_YEAR, -6)
		beginDate = todayCalendar.time
		endDate = Date()

		// Each callback is given this view model to update, and the subscription is held in
		// disposables.
		disposables.add(ObnoVoRepository.pendingEntriesSync(obnoVoRepository)
				.doOnSubscribe(DiaryAnalysisResetCallback(this))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(DiaryAnalysisListCallback(this),
						DiaryAnalysisErrorHandler(this)))
	}

	fun refreshStats() {
		// An empty list is treated as still loading rather than as zero statistics, and no Loaded
		// state is set on this path.
		if (entries.isEmpty()) {
			setState(ViewState.Loading)
		} else {
			val filteredList = mutableListOf<DiaryEntry>()
			entries.forEach { entry ->
				if (DateFormatter.isInRange(entry.dateTime, beginDate, endDate)) {
					filteredList.add(entry)
				}
			}
			if (appState.getUserInfo().isQuittingVaping) {
				val sessions = filteredList.sumBy { it.sessions ?: 0 }
				// Only entries whose podComplete is exactly true are counted, so a null value
				// counts as not complete.
				val podCompleted = filteredList.count { it.podComplete == true }
				val nicotinePerPod = appState.getUserInfo().getNicotinePerPod()

				showSmokingStats.set(false)
                showVapingStats.set(true)
				statsLabel.set(context.getString(R.string.stats_vaping_log))

				total.set(sessions.toString())
				// Example: 3 completed pods at 20 mg each gives 60 mg.
				nicotinePerPodTotal.set(context.getString(R.string.mg_value, (podCompleted * nicotinePerPod).roundToInt()))
			} else {
				val cigarettes = filteredList.sumBy { it.cigarettes ?: 0 }
				// Estimated amounts in mg per cigarette
				statsLabel.set(context.getString(R.string.stats_smoking_log))

				total.set(cigarettes.toString())
				// Example: 2 cigarettes give 28 mg here (28.4 rounded), 23 mg of nicotine (23.3
				// rounded) and 2 mg in nicotinePerPodTotal (2.1 rounded).
				tar.set(context.getString(R.string.mg_value, (cigarettes * 14.2).roundToInt()))

				nicotine.set(context.getString(R.string.mg_value, (cigarettes * 11.65).roundToInt()))

				nicotinePerPodTotal.set(context.getString(R.string.mg_value, (cigarettes * 1.05).roundToInt()))
			}

			setState(ViewState.Loaded)
		}
	}
}
