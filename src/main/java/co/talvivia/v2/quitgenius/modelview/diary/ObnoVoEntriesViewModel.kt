/*
 * Loads diary entries for a list screen. Construction logs either a vaping or a smoking analysis
 * page, then calls loadEntries, which subscribes to the repository's pending entries sync. The
 * result is published to entriesLiveData as one DiaryEntryItem per entry.
 */
package co.talvivia.v2.quitgenius.modelview.diary

import androidx.lifecycle.MutableLiveData
import app.repository.ObnoVoRepository
import app.service.AnalyticsTracker
import app.mvvm.ViewModelBase
import co.talvivia.v2.quitgenius.model.diary.DiaryEntry
import co.talvivia.v2.quitgenius.model.user.AppState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ObnoVoEntriesViewModel @Inject constructor(
		val obnoVoRepository: ObnoVoRepository,
		analyticsService: AnalyticsTracker,
		appState: AppState) :
		ViewModelBase<DiaryEntryItem.DiaryEntryAction>() {

	val entriesLiveData = MutableLiveData<List<DiaryEntryItem>>()

	/**
	 * Another name for entriesLiveData: it refers to the same object.
	 */
	val entries = entriesLiveData

	init {
		if (appState.getUserInfo().isQuittingVaping) {
			analyticsService.logPage(AnalyticsTracker.AnalyticsPage.VapingDiaryAnalysis)
		} else {
			analyticsService.logPage(AnalyticsTracker.AnalyticsPage.ObnoVoAnalysis)
		}
		loadEntries()
	}

	fun loadEntries() {
		ObnoVoRepository.pendingEntriesSync(obnoVoRepository)
				.doOnSubscribe {
					setState(ViewState.ButtonClickedEvent)
				}
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ entries ->
					if (entries.isEmpty()) {
						// An empty result still publishes one placeholder row built from a default
						// DiaryEntry.
						entriesLiveData.setValue(listOf(DiaryEntryItem(DiaryEntry())))
					} else {
						// Each real item is registered as a child view model, but the placeholder
						// above is not.
						val itemsTemp = entries.map { entry -> DiaryEntryItem(entry).apply { registerChildViewModel(this) } }
						entriesLiveData.setValue(itemsTemp)
					}
					setState(ViewState.Loaded)
				}, this::onError).also(disposables::add)
	}
}
