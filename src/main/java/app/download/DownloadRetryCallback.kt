/*
 * Handles a queued download's response body by writing it to the target file and, on success,
 * starting the next queued URL at once. On a failed write it adds to FileDownloader's shared retry
 * counter and schedules another pass two minutes later.
 */
package app.download

import android.content.Context
import logging.Logger
import app.service.DownloadHelper
import java.io.File
import okhttp3.ResponseBody

class DownloadRetryCallback(
    private val file: File,
    private val context: Context,
    private val networkMonitor: NetworkMonitor,
    private val downloadHelper: DownloadHelper,
    private val statFsProvider: StatFsProvider
) : (ResponseBody) -> Unit {
    override operator fun invoke(responseBody: ResponseBody) {
        try {
            if (FileDownloader.writeResponseToFile(file, responseBody)) {
                FileDownloader.retryCount = 0
                FileDownloader.processPendingDownloads(context, networkMonitor, downloadHelper, statFsProvider)
            } else {
                FileDownloader.retryCount += 1
                // The fourth consecutive failure logs the stored write error and drops the head
                // URL so the queue moves on; a failed write always sets lastError first.
                if (FileDownloader.retryCount > 3) {
                    Logger.log(FileDownloader.lastError!!)
                    FileDownloader.removeFirstPending()
                    FileDownloader.retryCount = 0
                }
                FileDownloader.scheduleRetry(context, networkMonitor, downloadHelper, statFsProvider, 2 * 60 * 1000)
            }
        } catch (e: Exception) {
            Logger.log(e)
        }
    }
}
