/*
 * Keeps the current user. A one-slot shared flow holds the latest User, seeded at construction
 * from a JSON copy in settings storage, and every saveUser call rewrites that copy and re-emits
 * it. getUser can first refresh from the API, mapping UserInfo through UserMapper and recording
 * the raw info in AppState, and then streams the shared flow. The remaining methods call the
 * member API and turn failures into false or -1 rather than throwing.
 */
package app.repository

import android.content.Context
import app.download.SettingsStorage
import app.network.QuitGeniusApi
import co.talvivia.v2.quitgenius.model.api.user.SubscriptionReceipt
import co.talvivia.v2.quitgenius.model.api.user.UserInfo
import co.talvivia.v2.quitgenius.model.user.Acuity
import co.talvivia.v2.quitgenius.model.user.Addiction
import co.talvivia.v2.quitgenius.model.user.AppState
import co.talvivia.v2.quitgenius.model.user.OnboardingType
import co.talvivia.v2.quitgenius.model.user.User
import co.talvivia.v2.quitgenius.model.user.UserProgress
import com.google.gson.Gson
import retrofit2.HttpException
import logging.Logger
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

@Singleton
class UserRepository @Inject constructor(
    private val context: Context,
    private val quitGeniusApi: QuitGeniusApi,
    private val appState: AppState,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Replay of one with DROP_OLDEST means tryEmit never fails: each new user replaces the
     * previous one, and a new collector immediately gets the latest.
     */
    private val userChannel = MutableSharedFlow<User>(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        // Reads storage on the constructing thread so the flow already holds a user before anyone
        // collects.
        userChannel.tryEmit(loadUser())
    }

    suspend fun disableUser(): Boolean {
        // A null result from safeRetrofitCall is reported as false.
        return safeRetrofitCall(dispatcher) {
            return@safeRetrofitCall quitGeniusApi.disableMember().isSuccess
        } ?: false
    }

    /**
     * On a successful fetch, the new user reaches collectors through saveUser's emission; on
     * failure nothing is emitted, and collectors get the replayed cached user.
     */
    fun getUser(fetchFromApi: Boolean): Flow<User> = flow {
        if (fetchFromApi) {
            try {
                val userInfo = quitGeniusApi.getUser()
                val user = UserMapper.map(userInfo)
                // The program chosen on this device stays over the response's, as GetUserUseCase keeps it.
                loadUser().takeIf { it.id == user.id }?.let { user.addictionSelected = it.addictionSelected }
                // Stored before saveUser, so anything reading appState.userInfo, such as the
                // customisation subscriptions, sees the fetched id.
                appState.userInfo = userInfo
                saveUser(user)
            } catch (t: Throwable) {
                // Network failures and HTTP errors are logged as warnings, everything else as errors;
                // either way the cached user is still emitted below.
                if (t is IOException || t is HttpException) {
                    Logger.log(t, Logger.LogLevel.Warning)
                } else {
                    Logger.logError(t)
                }
            }
        } else {
            // Re-reads the file so that the replayed value matches what is on disk.
            val user = loadUser()
            userChannel.tryEmit(user)
        }

        // A shared flow never completes, so this flow runs until the collector cancels it.
        emitAll(userChannel)
    }.flowOn(dispatcher)

    fun observeUser(fetchFromApi: Boolean): Flow<User> = getUser(fetchFromApi)

    fun loadUser(): User {
        // A missing key, a null JSON value or a parse failure each fall back to a default User().
        val contents = SettingsStorage.loadSettings(context, USER_INFO_FILENAME)
        if (contents.containsKey(USER_DATA)) {
            return try {
                val data = contents[USER_DATA] as String?
                Gson().fromJson(data, User::class.java) ?: User()
            } catch (e: Exception) {
                User()
            }
        }
        return User()
    }

    suspend fun updateUser(addiction: Addiction, userProgress: UserProgress): Boolean {
        // Unlike getUser and disableUser, this runs on the caller's context rather than the
        // injected dispatcher.
        try {
            return quitGeniusApi.updateUserProgress(addiction.substance, userProgress).isSuccess
        } catch (t: Throwable) {
            if (t is IOException || t is HttpException) {
                Logger.log(t, Logger.LogLevel.Warning)
            } else {
                Logger.logError(t)
            }
        }
        return false
    }

    /**
     * Returns the new tier, or -1 when the call throws, reports failure or has no tier; for
     * example, success with tier 2 gives 2, and success with a null tier gives -1.
     */
    suspend fun upgradeUser(receipt: SubscriptionReceipt): Int {
        val result = try {
            // This uses Dispatchers.IO rather than the injected dispatcher, and every failure is
            // logged as an error, with no warning level for network errors.
            withContext(Dispatchers.IO) {
                quitGeniusApi.upgradeUser(receipt)
            }
        } catch (e: Throwable) {
            Logger.logError(e)
            null
        }
        return if (result?.isSuccess == true) {
            result.tier ?: -1
        } else {
            -1
        }
    }

    /**
     * Shared by loadUser and saveUser; renaming either one would leave a previously saved user
     * unreadable.
     */
    companion object Defaults {
        private const val USER_INFO_FILENAME = "userInfo.dat"
        private const val USER_DATA = "userData"
    }

    fun saveUser(user: User) {
        val props = HashMap<String, String>()
        // The whole user is stored as a single JSON string under one key.
        val json = Gson().toJson(user)
        props[USER_DATA] = json
        SettingsStorage.saveSettings(context, USER_INFO_FILENAME, props)
        // The emission follows the write, so a collector never sees a user that has not been
        // saved.
        userChannel.tryEmit(user)
    }

    object UserMapper {
        fun map(entity: UserInfo): User {
            with(entity) {
                // hasChatEnabled needs a non-empty coach and a tier other than 3, so coach "a"
                // with tier 2 gives true and with tier 3 gives false. quitDate is read as seconds,
                // so 1000 becomes Date(1_000_000). Missing strength or volume counts as 0, so 20
                // and 2 give nicotinePerPod 40, and a null in either gives 0. addictionSelected
                // starts equal to addiction until getUser restores the stored choice.
                return User(
                    id = id,
                    email = email,
                    name = name,
                    tier = tier,
                    b2bCompanyId = b2bCompanyId,
                    isB2B = b2bCompanyId != null,
                    isPremium = isPremium,
                    created = created,
                    quitCoach = quitCoach,
                    hasChatEnabled = (!quitCoach.isNullOrEmpty() && tier != 3),
                    quitDate = quitDate?.let { Date(it.toLong() * 1000) },
                    addiction = Addiction.addictionToModel(quitting, quittingSubCategory),
                    addictionSubCategory = quittingSubCategory,
                    addictionSelected = Addiction.addictionToModel(quitting, quittingSubCategory),
                    addictionPrograms = substances?.map {
                        // Each substance entry is mapped from its own category and subCategory;
                        // when substances is null, the list is empty.
                        Addiction.addictionToModel(
                            it.category,
                            it.subCategory
                        )
                    } ?: emptyList(),
                    checkInPeriod = checkInPeriod,
                    hasCoDevice = hasCoDevice,
                    hasBluetoothCoDevice = hasBluetoothCoDevice,
                    cigarettesPerDay = cigarettesPerDay,
                    cigarettesPerPack = cigarettesPerPack,
                    pricePerPack = pricePerPack,
                    nicotineStrength = nicotineStrength,
                    nicotinePerPod = (nicotineStrength ?: 0f) * (volumePerPod ?: 0f),
                    volumePerPod = volumePerPod,
                    podsPerDay = podsPerDay,
                    pricePerPod = pricePerPod,
                    pricePerPodCurrency = pricePerPodCurrency,
                    vapeDeviceName = vapeDeviceName,
                    reminder = User.Reminder(
                        reminder?.time,
                        reminder?.timeZoneOffset,
                        reminder?.isEnabled ?: false
                    ),
                    iterableJwtToken = iterableJwtToken,
                    quitCoachType = quitCoachType,
                    onboardingType = onboardingType?.let { OnboardingType.from(it) },
                    belneNexAcuityLevel = belneNexAcuityLevel?.let {
                        // The acuity is set only when a level is present; otherwise it stays null.
                        Acuity.from(
                            it
                        )
                    },
                )
            }
        }
    }
}
