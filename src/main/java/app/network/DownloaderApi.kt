/*
 * Declares one Retrofit call whose Single emits the raw ResponseBody, which the reader must
 * consume and close.
 */
package app.network

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Fetches media files by their full URL, so the Retrofit base URL does not apply. The body is
 * streamed, not buffered, so FileDownloader can write large audio files straight to disk.
 */
interface DownloaderApi {
    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): Single<ResponseBody>
}
