/*
 * Signs users in and starts password resets against a list of Cognito user pools built from the
 * service directory. Each pool is tried in order, and when the last pool fails the whole attempt
 * is retried once with the email's capitalisation flipped. login checks the input first.
 * authenticateWithPool then hands Cognito a LoginAuthenticationHandler whose callback is a
 * PoolLoginCallback, which moves on to the next pool when a pool fails. The handlers share state
 * through pendingMfaContinuation, pendingUser, userSettings and this IO coroutine scope, and
 * logout clears all stored sign-in data.
 */
package app.service

import android.content.Context
import android.content.SharedPreferences
import app.download.NetworkMonitor
import app.download.SettingsStorage
import app.download.Validation.isEmail
import logging.Logger
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation
import com.amazonaws.regions.Regions
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Service class for handling authentication using AWS Cognito
 */
@Singleton
class AuthenticationService @Inject constructor(
    val context: Context,
    val serviceDirectory: ServiceDirectoryClient,
    val networkUtility: NetworkMonitor
) : CoroutineScope {

    /**
     * Set by LoginAuthenticationHandler when Cognito asks for an MFA code. SetMfaCodeLambda reads
     * it to submit the code and resume sign-in, and it is not cleared afterwards.
     */
    var pendingMfaContinuation: MultiFactorAuthenticationContinuation? = null
    /**
     * Set by ResetPasswordHandler to the user whose reset request a pool accepted, so a later step
     * can finish the reset for that user.
     */
    var pendingUser: CognitoUser? = null

    /**
     * A SupervisorJob keeps one failing child coroutine, such as a directory update launched by
     * UserDetailsHandler, from cancelling the scope or its other children.
     */
    private val dispatcher = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + dispatcher

    /**
     * Loaded from storage on first access and kept as one shared mutable map. UserDetailsHandler
     * and logout change it in place rather than replacing it.
     */
    val userSettings by lazy {
        SettingsStorage.loadSettings(context, UserSettingsStoreKey).toMutableMap()
    }

    /**
     * Starts with the first pool, and ResetPasswordHandler moves on to later pools on failure.
     * With no pools, first() throws NoSuchElementException to the caller, because this method has
     * no catch.
     */
    fun resetPassword(email: String, authenticationCallback: AuthCallback, invalidEmailAllowed: Boolean) {
        val pool = getLoginPools().first()
        val user = pool.getUser(email)
        user.forgotPasswordInBackground(
            ResetPasswordHandler(this, user, authenticationCallback, pool, invalidEmailAllowed, email)
        )
    }

    /**
     * Returns the first login pool with a signed-in user; otherwise it returns the directory's
     * cognitoPool, which may be null.
     */
    fun findActivePool(): CognitoUserPool? {
        return getLoginPools().firstOrNull { it.currentUser.userId != null} ?: serviceDirectory.cognitoPool
    }

    /**
     * The checks run in order (email format, then trimmed password length of at least 8, then
     * connectivity), and only the first failing one is reported. Anything thrown synchronously,
     * such as first() on an empty pool list, also goes to onFailure.
     */
    fun login(email: String, password: String, authenticationCallback: AuthCallback, invalidEmailAllowed: Boolean) {
        if (email == "crash@crash.me") throw RuntimeException("Crash me!")
        try {
            when {
                email.isEmail().not() ->
                    authenticationCallback.onFailure(InvalidEmailException())
                // For example, a password of "  abc1234 " trims to 7 characters and is rejected.
                password.trim().length < 8 ->
                    authenticationCallback.onFailure(InvalidPasswordException2())
                networkUtility.isConnected().not() ->
                    authenticationCallback.onFailure(NetworkException())
                else -> {
                    val ccup = getLoginPools().first()
                    authenticateWithPool(ccup, email, password, authenticationCallback, invalidEmailAllowed)

                }
            }
        } catch (e: Exception) {
            authenticationCallback.onFailure(e)
        }
    }

    /**
     * Builds new CognitoUserPool objects on every call, so pools are compared by userPoolId rather
     * than by identity. Returns an empty list when the directory or its loginPools is null.
     */
    fun getLoginPools(): List<CognitoUserPool> {
        return serviceDirectory.loadApiServiceDirectory()?.loginPools?.map {
            CognitoUserPool(
                serviceDirectory.context,
                it.poolId,
                it.clientId,
                it.clientSecret,
                Regions.fromName(it.region)
            )
        } ?: listOf()
    }

    /**
     * The caller's callback is wrapped so that a failure in this pool moves on to the next pool
     * before the caller hears of it.
     */
    fun authenticateWithPool(pool: CognitoUserPool, username: String, password: String, authenticationCallback: AuthCallback, invalidEmailAllowed: Boolean) {
        val user = pool.getUser(username)
        val handler = LoginAuthenticationHandler(
            user,
            this,
            PoolLoginCallback(authenticationCallback, pool, username, password, invalidEmailAllowed),
            username,
            password
        )
        user.getSessionInBackground(handler)
    }

    /**
     * Inner so it can reach getLoginPools, login and authenticateWithPool. Success and MFA
     * requests pass straight through, and only failure is intercepted.
     */
    inner class PoolLoginCallback(
        private val authenticationCallback: AuthCallback,
        private val pool: CognitoUserPool,
        private val email: String,
        private val password: String,
        private val invalidEmailAllowed: Boolean
    ) : AuthCallback {
        override fun onMfaRequired() {
            authenticationCallback.onMfaRequired()
        }

        override fun onSuccess() {
            authenticationCallback.onSuccess()
        }

        override fun onFailure(throwable: Throwable) {
            Logger.logMessage("Pool login failed: ${pool.userPoolId}")
            Logger.logException(throwable, Logger.LogLevel.Warning)
            // The last pool is found by comparing ids against a freshly loaded pool list.
            if (pool.userPoolId == getLoginPools().last().userPoolId) {
                Logger.log("Pool login failed on every pool", null)
                // The capitalisation retry passes true here, so the retry happens at most once and
                // its final failure is reported.
                if (invalidEmailAllowed) {
                    authenticationCallback.onFailure(throwable)
                    return
                }

                // Retry sign in with different capitalisation
                val newEmail =
                    if (email == email.lowercase(Locale.ROOT)) {
                        Logger.log("Retrying password reset with capitalised first letter", null)
                        email.replaceFirstChar { it.titlecaseChar() }
                    } else {
                        Logger.log("Retrying password reset with lowercase email", null)
                        email.lowercase(Locale.ROOT)
                    }
                // Restarts from the first pool through login, which checks the input again.
                login(newEmail, password, authenticationCallback, true)
                return
            }
            // If the id is not found, indexOfFirst gives -1 and the attempt restarts at the first
            // pool.
            val index = getLoginPools().indexOfFirst { it.userPoolId == pool.userPoolId }
            val nextPool = getLoginPools()[index + 1]

            authenticateWithPool(nextPool, email, password, authenticationCallback, invalidEmailAllowed)
        }
    }

    inner class NetworkException : Exception("NetworkException")
    inner class InvalidEmailException : Exception("InvalidEmailException")
    inner class InvalidPasswordException2 : Exception("InvalidPasswordException")
    inner class InvalidSessionException : Exception("InvalidSessionException")
    class NoCurrentUserException : Exception("NoCurrentUserException")

    /**
     * Also counts a user signed in to the fallback cognitoPool from findActivePool.
     */
    fun isLoggedIn(): Boolean = findActivePool()?.currentUser?.userId != null

    fun signOut() = logout()

    /**
     * Signs out of the directory pool and every login pool, then empties the saved user settings
     * and the SharedPreferences file named CognitoIdentityProviderCache.
     */
    fun logout() {
        serviceDirectory.cognitoPool?.currentUser?.signOut()
        getLoginPools().forEach {
            it.currentUser.signOut()
        }

        // Cleared in place because the lazy map is shared; the empty map is then saved over the
        // stored one.
        userSettings.clear()
        SettingsStorage.saveSettings(context, UserSettingsStoreKey, userSettings)

        // Also clear the Cognito SDK's own cache
        val cognitoSharedPrefsName = "CognitoIdentityProviderCache"
        val prefs = context.getSharedPreferences(cognitoSharedPrefsName, Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.clear()
        editor.apply()
        editor.apply()
    }

    /**
     * Shared by the login and reset flows; onMfaRequired is called only by the login path.
     */
    interface AuthCallback {
        fun onSuccess()
        fun onFailure(exception: Throwable)
        fun onMfaRequired()
    }

    companion object {
        /**
         * ServiceDirectoryAttributeKey names the user attribute that UserDetailsHandler passes to
         * updateServiceDirectory.
         */
        internal const val UserSettingsStoreKey = "userSettings"
        internal const val ServiceDirectoryAttributeKey = "custom:serviceDirectory"
    }
}
