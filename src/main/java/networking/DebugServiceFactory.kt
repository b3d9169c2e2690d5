/*
 * Builds the debug-mode services: a SyncService and a RemoteClient, both wired from shared
 * ServiceDefaults and the logger held by LoggerHolder. Each method accepts only a DebugMode and
 * rejects any other mode through its cast.
 */
package networking

import android.content.Context
import be.Service
import ud.ServiceFactory
import ud.ServiceDefaults
import td.ConfigRequest
import le.LoggerHolder
import ue.RemoteClient
import zd.DataUploader
import xe.SyncService

object DebugServiceFactory :
    ServiceFactory() {
    override fun createSyncService(
        context: Context,
        mode: ConfigRequest.Mode
    ): Service {
        // The cast throws ClassCastException for any mode other than DebugMode, before any service
        // is built.
        mode as ConfigRequest.Mode.DebugMode
        val defaultExecutorService = ServiceDefaults.executorService()
        val ctx = LoggerHolder.logger
        return SyncService(
            ServiceDefaults.consentManager,
            context,
            defaultExecutorService,
            ctx,
            2
        )
    }

    override fun createRemoteClient(mode: ConfigRequest.Mode): DataUploader {
        val logger = LoggerHolder.logger

        // The upload endpoint comes from the DebugMode itself, while the token, source, version
        // and HTTP client come from ServiceDefaults.
        return RemoteClient(
            (mode as ConfigRequest.Mode.DebugMode).endpointUrl,
            ServiceDefaults.clientToken,
            ServiceDefaults.source,
            ServiceDefaults.sdkVersion,
            ServiceDefaults.okHttpClient,
            logger
        )
    }
}
