/*
 * Loads diary entries on an IO thread, turns them into SmokingTrigger items through TriggerMapper
 * and passes them to TriggerConsumer, with errors going to onError. The mapper and the consumer
 * both receive this view model. isInTimeRange is the hour test that code holding the view model
 * can use.
 */
package co.talvivia.v2.quitgenius.modelview.diary

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.repository.ObnoVoRepository
import app.client.core.common.ui.diary.SmokingTrigger
import app.client.core.common.ui.diary.TriggerConsumer
import app.client.core.common.ui.diary.TriggerMapper
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers

class ObnoVoTriggersViewModel @Inject constructor(
    private val context: Context,
    private val obnoVoRepository: ObnoVoRepository
) : BaseViewModel<ViewModelEvent>() {

    val triggersData = MutableLiveData<List<SmokingTrigger>>()

    val triggers: LiveData<List<SmokingTrigger>> = triggersData

    init {
        appendDisposable(obnoVoRepository.getDiaryEntries().
                map(TriggerMapper(this)).
                subscribeOn(Schedulers.io()).
                subscribe(TriggerConsumer(this), this::onError))
    }

    /**
     * Both bounds are inclusive and use the device's default calendar. A time of 14:30 is in range
     * for 12..14 because its hour is 14, while 15:00 is not.
     */
    fun isInTimeRange(date: Date, startHour: Int, endHour: Int): Boolean {
        val timeCal = Calendar.getInstance()
        timeCal.time = date
        val smokingHour = timeCal.get(Calendar.HOUR_OF_DAY)

        return (startHour <= smokingHour) and (smokingHour <= endHour)
    }

}
