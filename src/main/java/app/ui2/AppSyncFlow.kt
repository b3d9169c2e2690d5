/*
 * Turns an AppSync subscription call into a cold Flow: each collection executes the call, and the
 * call is cancelled once the flow closes.
 */
package app.ui2

import com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun <T : Any?> AppSyncSubscriptionCall<T>.asFlow(): Flow<T> = callbackFlow<T> {
    execute(CallbackAdapter(this))
    awaitClose(CancelOnClose(this@asFlow))
}
