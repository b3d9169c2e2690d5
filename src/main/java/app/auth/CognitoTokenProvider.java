/*
 * Fetches a Cognito user-pool access token synchronously. It asks the active pool's current user
 * for a session in the background, then blocks the calling thread on a semaphore until one
 * callback answers. Only onSuccess stores a token in accessToken. The three sign-in prompt
 * callbacks and onFailure set errorMessage instead, and onFailure also keeps the exception. After
 * the wait, fetchToken2 throws when errorMessage is set. getLatestAuthToken wraps that call, logs
 * any exception and returns whatever accessToken holds at that point.
 */
package app.auth;

import com.amazonaws.mobileconnectors.appsync.sigv4.CognitoUserPoolsAuthProvider;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;

import logging.Logger;

import app.service.AuthenticationService;

import java.util.concurrent.Semaphore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class CognitoTokenProvider implements CognitoUserPoolsAuthProvider {

    /**
     * Source of the active user pool, consulted on every fetch.
     */
    public final AuthenticationService poolProvider;
    /**
     * Written only by onSuccess. It starts empty, and getLatestAuthToken returns it even after a
     * failed fetch, so a caller may get "" or a token from an earlier call.
     */
    public String accessToken = "";
    public String errorMessage;
    public Exception failure = null;

    @Inject
    public CognitoTokenProvider(AuthenticationService poolProvider) {
        this.poolProvider = poolProvider;
    }

    /**
     * Synchronized, so only one fetch runs at a time on this instance and concurrent callers
     * cannot overwrite each other's errorMessage mid-wait.
     */
    public final synchronized void fetchToken2() {

        // Zero permits, so the acquire below blocks until a callback calls release.
        final Semaphore semaphore = new Semaphore(0);

        // Cleared first so that a null after the wait means success; otherwise a message from an
        // earlier call would make this call throw.
        errorMessage = null;

        CognitoUserPool cognitoUserPool = poolProvider.findActivePool();

        // With no pool there is nothing to wait for, and the message set here leads straight to
        // the throw at the end.
        if(cognitoUserPool == null) {
            errorMessage = "Cognito UserPool is null";
        } else {
            Logger.log("CognitoUserPoolAuthProvider: fetchToken() - userPool=" + cognitoUserPool.getUserPoolId(), null);
            // Blocks below until one of the callbacks releases the semaphore
            cognitoUserPool.getCurrentUser().getSessionInBackground(new AuthenticationHandler() {
                // None of the sign-in prompts is answered. Each one is treated as not signed in
                // and releases the waiter without calling its continuation.
                @Override
                public void authenticationChallenge(ChallengeContinuation continuation) {
                    Logger.log("CognitoUserPoolAuthProvider: authenticationChallenge", null);
                    errorMessage = "Cognito Userpools is not signed-in";
                    semaphore.release();
                }

                @Override
                public void getAuthenticationDetails(AuthenticationContinuation handler, String UserId) {
                    Logger.log("CognitoUserPoolAuthProvider: getAuthenticationDetails", null);
                    errorMessage = "Cognito Userpools is not signed-in";
                    semaphore.release();
                }

                @Override
                public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
                    Logger.log("CognitoUserPoolAuthProvider: getMFACode", null);
                    errorMessage = "Cognito Userpools is not signed-in";
                    semaphore.release();
                }

                // The exception is kept so it can be chained as the cause of the RuntimeException
                // thrown after the wait.
                @Override
                public void onFailure(Exception exception) {
                    failure = exception;
                    errorMessage = "Cognito Userpools failed to get session";
                    semaphore.release();
                }

                @Override
                public void onSuccess(CognitoUserSession cognitoUserSession, CognitoDevice device) {
                    accessToken = cognitoUserSession.getAccessToken().getJWTToken();
                    semaphore.release();
                }
            });

            // The wait happens on the caller's thread, and an interrupt is rethrown as an
            // unchecked exception with the interruption as its cause.
            try {
                semaphore.acquire();
            } catch (InterruptedException e) {
                throw new RuntimeException("Interrupted waiting for Cognito Userpools token.", e);
            }
        }

        // A non-null message here comes from either the missing pool or a non-success callback;
        // the cause is attached only when failure is set.
        if (errorMessage != null) {
            if (failure == null) {
                throw new RuntimeException(errorMessage);
            } else {
                throw new RuntimeException(errorMessage, failure);
            }
        }
    }

    /**
     * Never throws: any exception from the fetch is logged and the current accessToken is returned
     * instead.
     */
    @Override
    public final String getLatestAuthToken() {
        try {
            fetchToken2();
        } catch (Exception e) {
            Logger.logException(e);
        }
        return accessToken;
    }
}
