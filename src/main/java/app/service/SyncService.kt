/*
 * Uploads queued local sync items to the server and then clears them from the local table. syncAll
 * is the entry point: it returns early when the user has no id or after more than five recorded
 * failures, and otherwise marks the items as syncing. It then hands the progress types to
 * syncUserProgress and type 7 items to syncDiaryEntries. Progress items are folded into one
 * UserProgress and posted through updateUser, while diary items are parsed from JSON and uploaded.
 * Both methods share failureCount, which syncAll reads and resets.
 */
package app.service

import android.annotation.SuppressLint
import app.download.StringUtils
import app.entity.SyncItemEntity
import app.repository.ObnoVoRepository
import app.repository.UserRepository
import co.talvivia.v2.quitgenius.data.database.QuitGeniusDatabase
import co.talvivia.v2.quitgenius.model.MoneySpentDaily
import co.talvivia.v2.quitgenius.model.api.user.APIUserTrigger
import co.talvivia.v2.quitgenius.model.api.user.UserInfo
import co.talvivia.v2.quitgenius.model.diary.DiaryEntry
import co.talvivia.v2.quitgenius.model.user.AppState
import co.talvivia.v2.quitgenius.model.user.UserProgress
import co.talvivia.v2.quitgenius.model.user.UserProgressExercise
import co.talvivia.v2.quitgenius.model.user.UserTrigger
import logging.Logger
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

@Singleton
@SuppressLint("CheckResult")
class SyncService @Inject constructor(
    private val userRepository: UserRepository,
    private val obnoVoRepository: ObnoVoRepository,
    private val appState: AppState,
    database: QuitGeniusDatabase,
    private val dispatcher: CoroutineDispatcher
) : CoroutineScope {
    /**
     * The scope's context is only the injected dispatcher, so coroutines started in this scope run
     * on it.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcher

    val syncDao = database.getRecordDao()
    /**
     * Lives as long as the singleton, so failures add up across calls until syncAll resets the
     * count.
     */
    private val failureCount = AtomicInteger(0)

    // Item type 7 holds diary entries
    suspend fun syncDiaryEntries(items: List<SyncItemEntity>) {
        // An item whose JSON fails to parse is mapped to null and dropped, so one bad entry does
        // not stop the others from uploading.
        val diaryEntries = items.asSequence()
            .mapNotNull {
                try {
                    gson.fromJson(it.value, DiaryEntry::class.java)
                } catch (e: Exception) {
                    null
                }
            }
            .toList()
        if (diaryEntries.isNotEmpty()) {
            try {
                obnoVoRepository.uploadEntries(diaryEntries)
            } catch (e: Exception) {
                Logger.error(e)
                failureCount.incrementAndGet()
                syncDao.markAsFailed(listOf(7))
            }
        }
        // This runs whether the upload succeeded, failed or was skipped because nothing parsed, so
        // the type 7 rows are removed after each call.
        syncDao.deleteByTypes(listOf(7))
    }

    suspend fun syncUserProgress(syncItems: List<SyncItemEntity>) {
        // Only the last matching item of types 10, 13 and 11 is used, and earlier ones are
        // ignored.
        val triggerItem = syncItems.lastOrNull { it.type == 10 }
        // A parse error here is thrown outside the try below, so it reaches syncAll's catch and
        // the rows are not deleted.
        val triggers =
            triggerItem?.let { gson.fromJson(it.value, Array<UserTrigger>::class.java) }
                ?.map { trigger ->
                    APIUserTrigger(
                        trigger.title,
                        trigger.isChecked,
                        (trigger.ratings ?: emptyList()).map {
                            APIUserTrigger.Rating(it.value, it.created)
                        },
                        trigger.created
                    )
                }

        val userInfoItem = syncItems.lastOrNull { it.type == 13 }
        val userInfo = userInfoItem?.let { gson.fromJson(it.value, UserInfo::class.java) }

        val moneySpentItem = syncItems.lastOrNull { it.type == 11 }
        val moneySpent =
            moneySpentItem?.let { gson.fromJson(it.value, MoneySpentDaily::class.java) }

        val progress = UserProgress()

        // Each list holds the item ids of one type. For example, items of types 1, 1 and 2 give
        // two stages and one step.
        progress.stages = syncItems.filter { it.type == 1 }.map { it.itemId }
        progress.steps = syncItems.filter { it.type == 2 }.map { it.itemId }
        progress.cards = syncItems.filter { it.type == 3 }.map { it.itemId }
        // Exercises keep the item's value alongside its id, unlike the plain id lists.
        progress.exercises =
            syncItems.filter { it.type == 5 }.map {
                UserProgressExercise(it.itemId, it.value)
            }
        progress.packStages =
            syncItems.filter { it.type == 14 }.map { it.itemId }
        progress.packSteps =
            syncItems.filter { it.type == 15 }.map { it.itemId }
        progress.packCards =
            syncItems.filter { it.type == 16 }.map { it.itemId }
        progress.packExercises =
            syncItems.filter { it.type == 17 }.map {
                UserProgressExercise(it.itemId, it.value)
            }
        progress.triggers = triggers
        progress.updateWithUserInfo(userInfo)
        progress.updateWithMoneySpentDaily(moneySpent)
        progress.sessions =
            syncItems.filter { it.type == 4 }.map { it.itemId }

        try {
            // Takes only the first value the user flow emits and does not keep observing.
            val user = userRepository.observeUser(false).first()
            val success = userRepository.updateUser(user.addictionSelected, progress)
            if (!success) {
                failureCount.incrementAndGet()
                syncDao.markAsFailed(syncTypes)
            } else if (moneySpent != null) {
                // Mirror the posted count and price on the locally stored user, from which the user flow sets the app state
                userRepository.saveUser(userRepository.loadUser().copy(cigarettesPerDay = moneySpent.cigarettesPerDay, pricePerPack = moneySpent.pricePerPack))
            }
            // Reached after both the success and the failure branch, so the progress rows are
            // deleted either way unless an exception skips this line.
            syncDao.deleteByTypes(syncTypes)
        } catch (e: Exception) {
            // An exception here is only logged. It does not raise failureCount, and the rows stay
            // in the table.
            Logger.error(e)
        }
    }

    companion object {
        private val gson = Gson()
        // Item types that together make up the user progress
        private val syncTypes = listOf(1, 4, 2, 3, 5, 14, 15, 16, 17, 11, 10, 13)
        val essentialTypes = listOf(1, 2, 13)

        suspend fun syncAll(syncService: SyncService, items: List<SyncItemEntity>) {
            // Without a user id, nothing is marked or sent.
            if (StringUtils.isNullOrEmpty(syncService.appState.userInfo.id)) {
                return
            }
            // After too many failed attempts skip this round and start counting again
            if (syncService.failureCount.get() > 5) {
                // For example, once the count reaches 6, this call resets it to 0 and syncs
                // nothing, and the next call syncs normally.
                syncService.failureCount.set(0)
                return
            }
            // The in-memory flags are set first, so the entities passed to markAsSyncing already
            // carry syncing = true.
            items.forEach { it.syncing = true }
            try {
                syncService.syncDao.markAsSyncing(*items.toTypedArray())
                // Progress runs before diary entries, so an exception thrown by the progress step
                // skips the diary upload for this round.
                syncService.syncUserProgress(items.filter { it.type in syncTypes })
                syncService.syncDiaryEntries(items.filter { it.type == 7 })
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
    }
}
