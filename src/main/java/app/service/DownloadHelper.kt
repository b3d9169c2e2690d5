package app.service

import android.content.Context
import app.download.NetworkMonitor
import app.network.DownloaderApi
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DownloadHelper
    @Inject
    constructor(
        private val downloaderApi: DownloaderApi,
        val context: Context,
        val networkUtility: NetworkMonitor,
    ) {
        companion object {
            private const val HTTP_URI_PREFIX = "http"
        }

        public fun isUrl(url: String?): Boolean = url?.startsWith(HTTP_URI_PREFIX, false) ?: false

        fun downloadFile(url: String) = downloaderApi.downloadFile(url)
    }
