/*
 * Builds the app's three named OkHttp clients from one base client that carries the FullStory
 * interceptors. Each provider derives its client with newBuilder, so all three share the base
 * client's connection pool and dispatcher while adding their own settings. QGClient adds API
 * headers, authentication, Datadog tracing for the first-party hosts and certificate pinning.
 * SharedClient and IterableClient get only Datadog's interceptor, without a host list.
 */
package co.talvivia.v2.quitgenius.di.module

import android.content.Context
import co.talvivia.v2.quitgenius.R
import com.datadog.android.DatadogEventListener
import com.datadog.android.DatadogInterceptor
import com.datadog.android.tracing.TracingInterceptor
import com.fullstory.FS
import dagger.Module
import dagger.Provides
import app.service.ServiceDirectoryClient
import javax.inject.Named
import javax.inject.Singleton
import app.network.ApiHeaderInterceptor
import app.network.AuthInterceptor
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

@Module
class NetworkModule {

    /**
     * Built once per module instance, before any provider runs, so whatever
     * FS.okhttp_addInterceptors registers is inherited by every derived client.
     */
    private val client: OkHttpClient

    init {
        val builder = OkHttpClient.Builder()
        FS.okhttp_addInterceptors(builder)
        client = builder.build()
    }

    /**
     * Application interceptors run in the order added, so the API headers are set before the auth
     * interceptor runs, and Datadog's interceptor sees the request with both. Tracing is a network
     * interceptor, so it runs once per network attempt, including redirects and retries.
     */
    @Provides
    @Singleton
    @Named("QGClient")
    fun qgClient(
        context: Context,
        serviceDirectory: ServiceDirectoryClient,
        authInterceptor: AuthInterceptor,
        certificatePinner: CertificatePinner
    ): OkHttpClient =
        client
            .newBuilder()
            .addInterceptor(ApiHeaderInterceptor(context.getString(R.string.restVersion), serviceDirectory))
            .addInterceptor(authInterceptor)
            .addInterceptor(DatadogInterceptor(firstPartyHosts))
            .addNetworkInterceptor(TracingInterceptor(firstPartyHosts))
            .certificatePinner(certificatePinner)
            .eventListenerFactory(DatadogEventListener.Factory())
            .build()

    @Provides
    @Singleton
    @Named("SharedClient")
    fun sharedClient(): OkHttpClient =
        client
            .newBuilder()
            .addInterceptor(DatadogInterceptor())
            .build()

    /**
     * Redirects, SSL redirects and connection-failure retries are all turned off, so each call
     * makes a single attempt and a 3xx response reaches the caller unchanged.
     */
    @Provides
    @Singleton
    @Named("IterableClient")
    fun iterableClient(): OkHttpClient =
        client
            .newBuilder()
            .addInterceptor(DatadogInterceptor())
            .followRedirects(false)
            .followSslRedirects(false)
            .retryOnConnectionFailure(false)
            .eventListenerFactory(DatadogEventListener.Factory())
            .build()

    /**
     * Used only by QGClient's Datadog and tracing interceptors; the other two clients construct
     * DatadogInterceptor with no hosts.
     */
    companion object {
        @Deprecated("Until we remove all Retrofit cases, can also use api.firstPartyHosts")
        private val firstPartyHosts = listOf("smokefree.example")
    }
}
