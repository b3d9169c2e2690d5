/*
 * Adds an API key header and a version header to each outgoing OkHttp request and, when the
 * service directory supplies a host, sends the request to that host instead.
 */
package app.network

import app.service.ServiceDirectoryClient
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ApiHeaderInterceptor constructor(
    private val apiVersion: String,
    private val serviceDirectory: ServiceDirectoryClient
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        val directory = serviceDirectory.loadApiServiceDirectory()
        val apiKey = directory?.services?.apiKey
        // addHeader appends rather than replaces, and when there is no directory or no key the
        // header is still sent, with an empty value.
        requestBuilder.addHeader("x-api-key", apiKey ?: "")
        requestBuilder.addHeader("version", apiVersion)
        serviceDirectory.apiHost?.let {
            val components = originalRequest.url.newBuilder()
            // Only the host changes; scheme, port, path and query stay as they were.
            components.host(it)
            requestBuilder.url(components.build())
        }
        return chain.proceed(requestBuilder.build())
    }
}
