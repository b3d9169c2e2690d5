package diary

import app.repository.ObnoVoRepository
import co.talvivia.v2.quitgenius.model.diary.DiaryEntry
import io.reactivex.Single
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject

/**
 * Daily totals of the diary entries of one type over the last 30 days: index 29 is today and
 * index 0 is 29 days ago. Smoking counts cigarettes, vaping counts sessions, other types count
 * entries.
 */
class WeeklyDiaryUseCase @Inject constructor(private val repository: ObnoVoRepository) {

    class Query(val type: String)

    fun execute(query: Query): Single<List<Int>> = Single.fromCallable {
        // Fills the cache first when it is empty.
        ObnoVoRepository.pendingEntriesSync(repository).blockingGet()
        val counts = IntArray(30)
        val today = startOfDay(GregorianCalendar())
        for (entry in repository.cache.toList()) {
            if (entry.type != query.type) continue
            val day = startOfDay(GregorianCalendar().apply { time = entry.dateTime })
            val index = 29 - ((today - day + 43_200_000L) / 86_400_000L).toInt()
            if (index !in 0..29) continue
            counts[index] += when (entry.type) {
                DiaryEntry.TYPE_SMOKING -> entry.cigarettes ?: 0
                DiaryEntry.TYPE_VAPING -> entry.sessions ?: 0
                else -> 1
            }
        }
        counts.toList()
    }

    private fun startOfDay(calendar: Calendar): Long {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }
}
