/*
 * Handles a transport error for the head of the download queue, sharing FileDownloader's retry
 * counter with DownloadRetryCallback so both kinds of failure count toward one limit.
 */
package app.download

import android.content.Context
import logging.Logger
import app.service.DownloadHelper

class ErrorRetryCallback(
    private val url: String,
    private val context: Context,
    private val networkMonitor: NetworkMonitor,
    private val downloadHelper: DownloadHelper,
    private val statFsProvider: StatFsProvider
) :
    (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        FileDownloader.retryCount += 1
        // After the fourth failure in a row the URL is logged with its cause and skipped; a retry
        // pass 120,000 ms out is scheduled either way.
        if (FileDownloader.retryCount > 3) {
            Logger.log(
                RuntimeException(
                    "downloaderService.downloadFile: $url",
                    throwable
                )
            )
            FileDownloader.removeFirstPending()
            FileDownloader.retryCount = 0
        }
        FileDownloader.scheduleRetry(context, networkMonitor, downloadHelper, statFsProvider, 2 * 60 * 1000)
    }
}
