/*
 * Bridges subscription callbacks into a flow's channel: each response's data is sent, a failure is
 * logged and closes the channel with that cause, and completion closes it normally.
 */
package app.ui2

import logging.Logger
import com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.trySendBlocking

class CallbackAdapter<T : Any?>(private val producer: ProducerScope<T>) :
    AppSyncSubscriptionCall.Callback<T> {
    override fun onResponse(response: Response<T>) {
        // trySendBlocking waits while the channel is full; if the send fails, for example on a
        // closed channel, the error is logged and the item is dropped.
        producer.trySendBlocking(response.data() as T).onFailure { e ->
            if (e != null) Logger.logError(e)
        }
    }

    override fun onFailure(e: ApolloException) {
        Logger.logError(e)
        producer.channel.close(e)
    }

    override fun onCompleted() {
        producer.channel.close()
    }
}
