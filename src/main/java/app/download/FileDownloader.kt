/*
 * Downloads files into an app-private downloads directory, either through a shared URL queue or as
 * single requests that report to a caller. processPendingDownloads takes the queue head on a
 * handler thread started by scheduleRetry, checks network and free space, skips files already on
 * disk, and passes the outcome to DownloadRetryCallback or ErrorRetryCallback. Those callbacks pop
 * the head or count retries and call back in, so the queue drains one URL per pass. The queue,
 * retryCount and lastError are process-wide state shared with the callbacks.
 */
package app.download

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.StatFs
import android.webkit.URLUtil
import logging.Logger
import app.service.DownloadHelper
import app.service.NetworkingService
import co.talvivia.v2.quitgenius.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import okhttp3.ResponseBody
import java.util.Collections

object FileDownloader {
    /**
     * Replaced by scheduleRetry whenever it is missing or has stopped; delayed queue passes run on
     * its looper.
     */
    private var downloadThread: HandlerThread? = null
    /**
     * Pending URLs, head first; multi-step work locks the list itself, because the synchronized
     * wrapper guards only single calls.
     */
    private val fileToDownloadList: MutableList<String> = Collections.synchronizedList(ArrayList())
    /**
     * Consecutive failures for the head URL; reset after a successful queued write or when a URL
     * is dropped.
     */
    internal var retryCount = 0
    /**
     * Last exception caught while writing a body; DownloadRetryCallback logs it when giving up on
     * a URL.
     */
    internal var lastError: Exception? = null

    internal fun removeFirstPending() {
        synchronized(fileToDownloadList) {
            if (fileToDownloadList.isNotEmpty()) {
                fileToDownloadList.removeAt(0)
            }
        }
    }

    /**
     * Example: 700 free blocks of 4096 bytes give 2,867,200 bytes, which is at or below 3,145,728,
     * so storage counts as full.
     */
    private fun isStorageFull(context: Context, statFsProvider: StatFsProvider): Boolean {
        val stat = statFsProvider.getStatFs(context)
        val availableSpace = stat.availableBlocksLong * stat.blockSizeLong
        return availableSpace <= 3 * 1024 * 1024 // 3M
    }

    internal fun scheduleRetry(
        context: Context,
        networkMonitor: NetworkMonitor,
        downloaderService: DownloadHelper,
        statFsProvider: StatFsProvider,
        delayMillis: Int
    ) {
        try {
            if (downloadThread?.isAlive != true) {
                downloadThread =
                    HandlerThread("FileDownloading").apply { start() }
            }
            // Each call posts one more delayed pass, so calls made close together can queue
            // several passes, each re-reading the head.
            Handler(downloadThread!!.looper).postDelayed(
                {
                    processPendingDownloads(
                        context,
                        networkMonitor,
                        downloaderService,
                        statFsProvider
                    )
                },
                delayMillis.toLong()
            )
        } catch (e: Exception) {
            Logger.log(e)
        }
    }

    /**
     * Runs one queue step while holding the list lock and starts at most one download. When
     * offline, the queue is kept and the pass is retried in two minutes.
     */
    internal fun processPendingDownloads(
        context: Context, networkMonitor: NetworkMonitor,
        downloaderService: DownloadHelper, statFsProvider: StatFsProvider
    ) {
        synchronized(fileToDownloadList) {
            if (fileToDownloadList.isNotEmpty()) {
                if (!networkMonitor.isConnected()) {
                    scheduleRetry(
                        context,
                        networkMonitor,
                        downloaderService,
                        statFsProvider,
                        2 * 60 * 1000
                    )
                    return
                }
                // Low storage empties the whole queue, and no further pass is scheduled.
                if (isStorageFull(context, statFsProvider)) {
                    fileToDownloadList.clear()
                    return
                }
                val url = fileToDownloadList[0]
                val fileName = URLUtil.guessFileName(url, null, null)
                val outFile = File(getDownloadDir(context), fileName ?: url)
                // An existing file counts as done: the head is popped and the next pass runs 200
                // ms later.
                if (outFile.exists()) {
                    removeFirstPending()
                    scheduleRetry(context, networkMonitor, downloaderService, statFsProvider, 200)
                    return
                }
                val callback = DownloadRetryCallback(
                    outFile,
                    context,
                    networkMonitor,
                    downloaderService,
                    statFsProvider
                )
                val errorCallback =
                    ErrorRetryCallback(
                        url,
                        context,
                        networkMonitor,
                        downloaderService,
                        statFsProvider
                    )
                // Results arrive on an io scheduler thread, not the download thread, after this
                // block has already released the lock.
                downloaderService.downloadFile(url).subscribeOn(Schedulers.io())
                    .subscribe(
                        { t: ResponseBody ->
                            callback(t)
                        }, errorCallback::invoke
                    )

            }
        }
    }

    /**
     * Queues the URLs that are not pending yet and, when the queue was idle, starts working through
     * it on the download thread; files already on disk are skipped when their turn comes.
     */
    fun downloadFiles(
        urls: MutableList<String?>, context: Context, networkUtility: NetworkMonitor,
        downloaderService: DownloadHelper
    ) {
        // Idleness is judged before adding, so a pass is scheduled only when the queue goes from
        // empty to non-empty.
        val wasIdle = fileToDownloadList.isEmpty()
        // Example: urls [a, null, a, b] with [b] already pending adds only a.
        fileToDownloadList.addAll(subtractList(urls.filterNotNull().distinct(), fileToDownloadList.toList()))
        if (wasIdle) {
            scheduleRetry(context, networkUtility, downloaderService, DefaultStatFsProvider(), 0)
        }
    }

    /**
     * Returns bare file names, or an empty list when listing throws or yields null.
     */
    fun listDownloadedFiles(context: Context): MutableList<String> {
        return try {
            val files = getDownloadDir(context).list()
            files.toMutableList()
        } catch (e: Exception) {
            Logger.log(e)
            mutableListOf()
        }
    }

    fun readAsHtml(file: File): String {
        val fileContent = file.readText()
        return "<html>$fileContent</html>"
    }

    /**
     * Keeps items of first absent from second, preserving order and repeats. Example: [a, b, c]
     * minus [b] gives [a, c].
     */
    fun subtractList(first: List<String>, second: List<String>): List<String> {
        val result = ArrayList<String>()
        first.forEach { firstItem ->
            if (second.firstOrNull { intake -> intake == firstItem } == null) {
                result.add(firstItem)
            }
        }
        return result
    }

    /**
     * Always treats the write as a queued one, so success also pops the head and resets
     * retryCount.
     */
    fun writeResponseToFile(
        file: File,
        body: ResponseBody
    ): Boolean = writeResponseToFile(file, body, true)

    /**
     * Copies in 1024-byte chunks and returns true only once the stream ends; an exception is
     * logged, stored in lastError, and deletes the file.
     */
    private fun writeResponseToFile(
        file: File,
        body: ResponseBody,
        fromQueue: Boolean
    ): Boolean {
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null

        try {
            val fileReader = ByteArray(1024)
            inputStream = body.byteStream()
            outputStream = FileOutputStream(file)
            while (true) {
                val read = inputStream.read(fileReader)
                if (read == -1) {
                    break
                }
                outputStream.write(fileReader, 0, read)
            }
            // Success pops the queue head only when the write belongs to the queue.
            if (fromQueue) {
                removeFirstPending()
                retryCount = 0
            }
            return true
        } catch (e: Exception) {
            Logger.log(e)
            lastError = e
            file.delete()
        } finally {
            try {
                inputStream?.close()
            } catch (e: Exception) {
                Logger.log(e)
            }
            try {
                // Flush and close run even after a failed copy; the partial file was already
                // deleted.
                outputStream?.flush()
                outputStream?.close()
            } catch (e: Exception) {
                Logger.log(e)
            }
        }
        return false
    }

    @JvmStatic
    fun getDownloadDir(context: Context): File {
        // Created only when absent; mkdir's result is unchecked and the same File is returned
        // either way.
        val file = File(context.filesDir, "downloads")
        if (!file.exists()) {
            try {
                file.mkdir()
                // the returned array is not used
                context.filesDir.listFiles(MediaCleanupFilter.instance)
            } catch (e: Exception) {
                Logger.log(e)
            }
        }
        return file
    }

    /**
     * Only names starting with http become file names through URLUtil; anything else is used as
     * given under the download directory.
     */
    fun getDownloadFile(context: Context, fileUrl: String?): File {
        var outFileName = fileUrl
        if (outFileName?.startsWith("http") == true) {
            outFileName = URLUtil.guessFileName(outFileName, null, null)
        }
        return File(getDownloadDir(context), outFileName)
    }

    /**
     * Downloads one URL outside the queue and reports to the callback on the main thread; the
     * queue and retryCount stay untouched, though a failed write still sets lastError.
     */
    @JvmStatic
    @SuppressLint("CheckResult")
    fun downloadFile(
        context: Context, url: String, networkUtility: NetworkMonitor,
        downloaderService: DownloadHelper, callback: NetworkingService.NetworkingCallback, statFsProvider: StatFsProvider
    ) {
        // Network is checked first, so an offline device with full storage reports the network
        // error.
        val error = when {
            !networkUtility.isConnected() -> RuntimeException(context.getString(R.string.internetNotAvailableError))
            isStorageFull(context, statFsProvider) -> RuntimeException(context.getString(R.string.availableSpaceError))
            else -> null
        }
        if (error != null) {
            callback.onError(error)
            return
        }
        val fileName = URLUtil.guessFileName(url, null, null)
        val interest = File(getDownloadDir(context), fileName)
        // A file already present is reported as success without any request.
        if (interest.exists()) {
            callback.onSuccess()
        } else {
            downloaderService.downloadFile(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseBody: ResponseBody ->
                    if (writeResponseToFile(interest, responseBody, false)) {
                        callback.onSuccess()
                    } else {
                        callback.onError(RuntimeException(context.getString(R.string.downloadFileError)))
                    }
                }
                ) { throwable: Throwable ->
                    Logger.log(RuntimeException("downloadFile: $url", throwable))
                    callback.onError(RuntimeException(context.getString(R.string.downloadFileError)))
                }
        }
    }

    /**
     * Measures the file system that holds the download directory.
     */
    class DefaultStatFsProvider : StatFsProvider {

        override fun getStatFs(context: Context): StatFs {
            return android.os.StatFs(getDownloadDir(context).absolutePath)
        }
    }
}
