/*
 * Builds the production services: a SyncServiceImpl and a RemoteClient, each logging through a new
 * InternalLogger built on a fresh KeyProvider. Both methods accept only a ProdMode and throw
 * ClassCastException for any other mode.
 */
package networking

import android.content.Context
import be.Service
import te.KeyProvider
import ud.ServiceFactory
import ud.ServiceDefaults
import td.ConfigRequest
import ue.RemoteClient
import zd.DataUploader
import ne.SyncServiceImpl
import pe.InternalLogger

object ProdServiceFactory :
    ServiceFactory() {
    override fun createSyncService(
        context: Context,
        mode: ConfigRequest.Mode
    ): Service {
        mode as ConfigRequest.Mode.ProdMode
        val defaultExecutorService = ServiceDefaults.executorService()
        // Each call creates its own KeyProvider, so the sync service and the remote client never
        // share one instance.
        val ctx = KeyProvider()
        return SyncServiceImpl(
            ServiceDefaults.consentManager,
            context,
            defaultExecutorService,
            InternalLogger(ctx),
            2
        )
    }

    override fun createRemoteClient(mode: ConfigRequest.Mode): DataUploader {
        mode as ConfigRequest.Mode.ProdMode
        // Unlike the DebugMode path, the endpoint and client token arguments are both passed as
        // null.
        return RemoteClient(
            null,
            null,
            ServiceDefaults.source,
            ServiceDefaults.sdkVersion,
            ServiceDefaults.okHttpClient,
            InternalLogger(KeyProvider())
        )
    }
}
