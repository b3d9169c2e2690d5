/*
 * Builds the HTTP layer: a certificate pinner for the REST host, a Picasso image loader, an auth
 * interceptor and three Retrofit APIs, each on a named OkHttp client supplied elsewhere. Every API
 * goes through getRetrofit, which pairs an RxJava2 call adapter with a Moshi converter that
 * carries three Date adapters. The REST base URL comes from the service directory when it has one
 * and otherwise from a string resource.
 */
package co.talvivia.v2.quitgenius.di.module

import android.content.Context
import app.auth.CognitoTokenProvider
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import co.talvivia.v2.quitgenius.R
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import app.network.AuthInterceptor
import app.network.DownloaderApi
import app.network.IterableApi
import app.network.QuitGeniusApi
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import app.service.ServiceDirectoryClient
import app.user.usecase.LogoutUserUseCase
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Module
class NetworkingModule {
    @Provides
    @Singleton
    fun provideCertificatePinner(
        context: Context,
        serviceDirectory: ServiceDirectoryClient,
    ): CertificatePinner {
        // The pinned host is apiHost when the directory provides it, and otherwise the restBaseUrl
        // resource. With three pins, a connection passes when any certificate in the chain matches
        // any one of them.
        val endpoint =
            serviceDirectory.apiHost ?: context.getString(R.string.restBaseUrl)
        return CertificatePinner
            .Builder()
            .add(
                endpoint,
                "sha256/PSDIiNeeq5f3y4EzhNWwxj+R+CF99w/m5CGAX1um3Dg=",
            ).add(
                endpoint,
                "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=",
            ).add(
                endpoint,
                "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=",
            ).build()
    }

    @Provides
    @Singleton
    fun provideImageLoader(
        context: Context,
        @Named("SharedClient") okHttpClient: OkHttpClient,
    ): Picasso =
        Picasso
            .Builder(context.applicationContext)
            .downloader(OkHttp3Downloader(okHttpClient))
            .build()

    @Provides
    @Singleton
    fun provideQuitGeniusApi(
        context: Context,
        serviceDirectory: ServiceDirectoryClient,
        @Named("QGClient") qgHttpClient: OkHttpClient,
    ): QuitGeniusApi {
        // restBaseUrl is a bare host, so the scheme is added in the fallback below. A directory
        // apiBaseUrl is used exactly as given.
        val endpoint = context.getString(R.string.restBaseUrl)
        val directory = serviceDirectory.loadApiServiceDirectory()
        val baseUrl = directory?.services?.apiBaseUrl ?: "https://$endpoint"

        return getRetrofit(baseUrl, qgHttpClient).create(QuitGeniusApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAuthService(
        tokenProvider: CognitoTokenProvider,
        logoutUserUseCase: Lazy<LogoutUserUseCase>,
    ): AuthInterceptor = AuthInterceptor(tokenProvider, logoutUserUseCase)

    @Provides
    @Singleton
    fun provideDownloaderApi(
        @Named("SharedClient") okHttpClient: OkHttpClient,
    ): DownloaderApi =
        getRetrofit("https://www.google.com", okHttpClient).create(DownloaderApi::class.java)

    @Provides
    @Singleton
    fun provideIterableApi(
        context: Context,
        @Named("IterableClient") okHttpClient: OkHttpClient,
    ): IterableApi =
        getRetrofit(
            context.getString(R.string.iterableBaseUrl),
            okHttpClient,
        ).create(
            IterableApi::class.java,
        )

    /**
     * Each call builds a new Moshi and Retrofit. Moshi uses the first registered adapter that
     * matches a type and qualifier, so the order of registration matters.
     */
    fun getRetrofit(
        baseUrl: String,
        client: OkHttpClient,
    ): Retrofit {
        val moshi =
            Moshi
                .Builder()
                .add(RFC3339DateAdapter())
                .add(ISODateAdapter())
                .add(SimpleDateAdapter())
                .build()

        return Retrofit
            .Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(
                MoshiConverterFactory.create(moshi),
            ).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @Suppress("unused")
    class RFC3339DateAdapter {
        /**
         * The 'Z' is matched as a literal and the zone is fixed to UTC. A millisecond timestamp
         * ending in Z is therefore read as UTC, while input with no milliseconds or with a numeric
         * offset fails to parse.
         */
        private val dateFormat: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }

        @FromJson
        fun deserialize(jsonElement: String): Date =
            try {
                // SimpleDateFormat keeps mutable state, so the shared instance is locked around
                // every parse and format.
                synchronized(dateFormat) { dateFormat.parse(jsonElement) }
            } catch (e: ParseException) {
                // Wrapping the error in JsonDataException makes Moshi report it as bad JSON data
                // rather than as a raw parse error.
                throw JsonDataException(e)
            }

        @ToJson
        fun serialize(date: Date): String = synchronized(dateFormat) { dateFormat.format(date) }
    }

    @Suppress("unused")
    class ISODateAdapter {
        /**
         * Same pattern with no trailing Z. It is still read and written as UTC.
         */
        private val dateFormat: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }

        @FromJson
        fun deserialize(jsonElement: String): Date =
            try {
                synchronized(dateFormat) { dateFormat.parse(jsonElement) }
            } catch (e: ParseException) {
                throw JsonDataException(e)
            }

        @ToJson
        fun serialize(date: Date): String = synchronized(dateFormat) { dateFormat.format(date) }
    }

    @Suppress("unused")
    class SimpleDateAdapter {
        /**
         * No time zone is set, so day boundaries follow the device's default zone, unlike the two
         * UTC adapters above.
         */
        private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        @FromJson
        @DateString
        fun deserialize(jsonElement: String): Date =
            try {
                synchronized(dateFormat) { dateFormat.parse(jsonElement) }
            } catch (e: ParseException) {
                throw JsonDataException(e)
            }

        @ToJson
        fun serialize(
            @DateString date: Date,
        ): String = synchronized(dateFormat) { dateFormat.format(date) }
    }
}
