/*
 * Provides the singleton Retrofit API for the service directory. It decodes JSON with a Moshi
 * instance that has no added adapters, and it sends requests through SharedClient rather than
 * QGClient, so they carry no API headers or auth.
 */
package co.talvivia.v2.quitgenius.di.module

import retrofit2.converter.moshi.MoshiConverterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import com.squareup.moshi.Moshi
import app.network.ServiceDirectoryApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class ServiceDirectoryModule {

    @Provides
    @Singleton
    fun provideServiceDirectoryApi(@Named("SharedClient") okHttpClient: OkHttpClient): ServiceDirectoryApi {
        return Retrofit.Builder().apply {
            // The base URL has no path, so relative endpoint paths in ServiceDirectoryApi resolve
            // against the host root.
            baseUrl("https://services-directory.smokefree.example")
            client(okHttpClient)
            addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        }.build().create(ServiceDirectoryApi::class.java)
    }
}
