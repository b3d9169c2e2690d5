/*
 * Builds the one AppSync GraphQL client the app shares, set up for Cognito user pool
 * authentication. The pool, app client, endpoint and region settings all come from the service
 * directory. The client sends its requests through the shared OkHttp client and gets its tokens
 * from the injected token provider.
 */
package co.talvivia.v2.quitgenius.di.module

import android.content.Context
import app.auth.CognitoTokenProvider
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.regions.Regions
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import org.json.JSONObject
import app.service.ServiceDirectoryClient

@Module
class AppSyncModule {
    /**
     * Singleton scope means the directory is read only when this client is first built, so later
     * changes to the directory do not reach it.
     */
    @Provides
    @Singleton
    fun provideAppSyncClient(
        context: Context,
        serviceDirectory: ServiceDirectoryClient,
        tokenProvider: CognitoTokenProvider,
        @Named("SharedClient") okHttpClient: OkHttpClient,
    ): AWSAppSyncClient {
        // The nested maps follow the JSON layout that AWSConfiguration reads: an AppSync section
        // naming the auth mode and a CognitoUserPool section with pool, client and region values.
        val appSyncConfig =
            mapOf(
                "AppSync" to
                    mapOf(
                        "AuthMode" to "AMAZON_COGNITO_USER_POOLS",
                    ),
                "CognitoUserPool" to
                    mapOf(
                        "PoolId" to
                            serviceDirectory.loadApiServiceDirectory()?.services?.registrationPoolId,
                        "AppClientId" to
                            serviceDirectory.loadApiServiceDirectory()?.services?.registrationClientId,
                        "AppClientSecret" to
                            serviceDirectory.loadApiServiceDirectory()?.services?.registrationClientSecret,
                        "Region" to
                            serviceDirectory.loadApiServiceDirectory()?.services?.registrationPoolRegion,
                    ),
            )

        // The directory is reloaded for each field; a missing directory or region field leaves
        // serverUrl or region null, and Regions.fromName rejects an unknown name.
        return AWSAppSyncClient
            .builder()
            .okHttpClient(okHttpClient)
            .context(context)
            .awsConfiguration(AWSConfiguration(JSONObject(appSyncConfig)))
            .serverUrl(
                serviceDirectory.loadApiServiceDirectory()?.services?.appsyncEndpoint,
            ).region(
                serviceDirectory.loadApiServiceDirectory()?.services?.region?.let {
                    // Regions.fromName turns a region string such as "us-east-1" into the enum
                    // value, and it runs only when the directory supplies a region.
                    Regions.fromName(it)
                },
            ).cognitoUserPoolsAuthProvider(tokenProvider)
            .build()
    }
}
